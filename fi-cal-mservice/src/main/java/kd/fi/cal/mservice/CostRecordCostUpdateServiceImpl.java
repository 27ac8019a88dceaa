/*
 * Reads cost records from t_cal_costrecord on the cal route and returns each row as a map keyed by
 * its lower-cased column label. getRecordCost builds the SQL and a matching list of bind values
 * through appendIn, then hands both to DB.query, whose handler turns the rows into maps.
 */
package kd.fi.cal.mservice;

import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.db.DB;
import kd.bos.db.DBRoute;

public class CostRecordCostUpdateServiceImpl {

	private static final DBRoute ROUTE = new DBRoute("cal");

	// the cost records of the given bizbillids and bizbillentryids; each narrows only when given
	public List<Map<String, Object>> getRecordCost(Map<String, Object> params) {
		// The "where 1 = 1" lets each appendIn add its " and ..." clause without checking whether
		// it is the first, so with neither id list given every record is returned.
		StringBuilder sql = new StringBuilder(
				"select id, bizbillid, bizbillentryid, material, qty, actualcost from t_cal_costrecord where 1 = 1");
		List<Object> values = new ArrayList<>();
		// Placeholders and values are appended in the same order, so bizbillid binds come before
		// bizbillentryid binds; a parameter that is not a Collection throws ClassCastException
		// here.
		appendIn(sql, values, "bizbillid", (Collection<?>) params.get("bizbillids"));
		appendIn(sql, values, "bizbillentryid", (Collection<?>) params.get("bizbillentryids"));
		return DB.query(ROUTE, sql.toString(), values.toArray(), resultSet -> {
			ResultSetMetaData metaData = resultSet.getMetaData();
			List<Map<String, Object>> records = new ArrayList<>();
			while (resultSet.next()) {
				Map<String, Object> record = new HashMap<>();
				for (int i = 1; i <= metaData.getColumnCount(); i++) {
					// Keys are lower-cased so callers can read "actualcost" even where the
					// database reports upper-case labels, as H2 does for unquoted names.
					record.put(metaData.getColumnLabel(i).toLowerCase(), resultSet.getObject(i));
				}
				records.add(record);
			}
			return records;
		});
	}

	private static void appendIn(StringBuilder sql, List<Object> values, String field, Collection<?> ids) {
		if (ids != null) {
			// For ids [500, 501] this appends " and bizbillid in (?, ?)" and adds 500 and 501 to
			// values.
			sql.append(" and ").append(field).append(" in (")
					.append(String.join(", ", Collections.nCopies(ids.size(), "?"))).append(')');
			values.addAll(ids);
		}
	}
}
