package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the kd.bos platform's DB: runs a query over JDBC on the one database that the
 * setting kd.db.url (a system property) names, whatever the route.
 */
public class DB {

	public static <T> T query(DBRoute route, String sql, Object[] params, ResultSetHandler<T> handler) {
		try (Connection connection = DriverManager.getConnection(System.getProperty("kd.db.url"));
				PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				statement.setObject(i + 1, params[i]);
			}
			try (ResultSet resultSet = statement.executeQuery()) {
				return handler.handle(resultSet);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
