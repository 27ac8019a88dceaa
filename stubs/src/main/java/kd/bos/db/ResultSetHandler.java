package kd.bos.db;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the kd.bos platform's ResultSetHandler: turns a query's rows into its result.
 */
public interface ResultSetHandler<T> {

	T handle(ResultSet resultSet) throws SQLException;
}
