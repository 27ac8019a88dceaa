package kd.fi.cal.mservice;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kd.bos.db.DB;
import kd.bos.db.DBRoute;

public class CalCostPriceServiceImpl {

	private static final DBRoute ROUTE = new DBRoute("cal");

	// bill key -> {"price": price} from the price configured for the price purpose and the bill's
	// org and material; a bill with no configured price is left out
	public Map<Object, Map<String, Object>> getPrice4ExtSys(String extSysId, Map<Object, Map<String, Object>> bills) {
		Map<Object, Map<String, Object>> prices = new HashMap<>(bills.size());
		for (Map.Entry<Object, Map<String, Object>> bill : bills.entrySet()) {
			Map<String, Object> fields = bill.getValue();
			BigDecimal price = DB.query(ROUTE,
					"select price from t_cal_price where priceobject = ? and org = ? and material = ?",
					new Object[]{extSysId, fields.get("org"), fields.get("material")},
					resultSet -> resultSet.next() ? resultSet.getBigDecimal(1) : null);
			if (price != null) {
				prices.put(bill.getKey(), Collections.<String, Object>singletonMap("price", price));
			}
		}
		return prices;
	}
}
