/*
 * Runs CalCostPriceApiService against an in-memory H2 database filled once before all tests; the
 * DB stub opens every connection from the kd.db.url property, so the service queries these rows.
 * The tests check configured prices, cost records narrowed by bill and entry ids, error code "999"
 * for malformed input, and that ServiceFactory hands back one shared instance.
 */
package kd.fi.cal.webapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kd.bos.openapi.common.result.CustomApiResult;
import kd.fi.cal.servicehelper.ServiceFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class CalCostPriceApiServiceTest {

    private final CalCostPriceApiService api = new CalCostPriceApiService();

    @BeforeAll
    public static void fillDatabase() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection closes, so
        // the connection each later query opens sees the same tables.
        String url = "jdbc:h2:mem:cal;DB_CLOSE_DELAY=-1";
        System.setProperty("kd.db.url", url);
        try (Connection connection = DriverManager.getConnection(url);
             Statement statement = connection.createStatement()) {
            // The inserts below give values by position, so they follow the column order this
            // script defines.
            statement.execute("runscript from 'classpath:cal-schema.sql'");
            // Under purpose J, org 1 has prices for materials 100 (12.5) and 101 (8); material 102
            // is priced only under K.
            statement.execute("insert into t_cal_price values ('J', 1, 100, 12.5), ('J', 1, 101, 8), ('K', 1, 102, 3)");
            // Records 1 and 2 belong to bill 500 (entries 5001, 5002); record 3 belongs to bill
            // 501 (entry 5011, actual cost 50).
            statement.execute("insert into t_cal_costrecord values (1, 500, 5001, 100, 2, 25),"
                    + " (2, 500, 5002, 101, 1, 8), (3, 501, 5011, 100, 4, 50)");
        }
    }

    @Test
    public void getPrice4ExtSysAnswersConfiguredPrices() {
        Map<String, Object> bills = new HashMap<>();
        bills.put("1", bill(1, 100));
        bills.put("2", bill(1, 101));
        bills.put("3", bill(1, 102));
        // Bill "3" asks for material 102, which has no J price, so only bills "1" and "2" come
        // back.
        CustomApiResult<String> result = api.getPrice4ExtSys("J", bills);

        assertTrue(result.isStatus());
        JSONObject prices = JSON.parseObject(result.getData());
        assertEquals(2, prices.size());
        assertEquals(12.5, prices.getJSONObject("1").getDoubleValue("price"));
        assertEquals(8, prices.getJSONObject("2").getDoubleValue("price"));
    }

    @Test
    public void getRecordCostAnswersRecordsOfTheGivenIds() {
        assertEquals(new TreeSet<>(Arrays.asList(1L, 2L)), recordIds("[500]", null));
        // Both filters apply together: bills 500 and 501 narrowed to entry 5002 leave only record
        // 2.
        assertEquals(new TreeSet<>(Arrays.asList(2L)), recordIds("[500, 501]", "[5002]"));

        // Bill 501 has a single record, so index 0 is record 3.
        JSONObject record = JSON.parseArray(api.getRecordCost(params("[501]", null)).getData()).getJSONObject(0);
        assertEquals(5011, record.getLongValue("bizbillentryid"));
        assertEquals(50, record.getDoubleValue("actualcost"));
    }

    @Test
    public void malformedRequestsAnswerSystemError() {
        Map<String, Object> bills = new HashMap<>();
        // A bill given as a number rather than a map; below, bizbillids is a number rather than a
        // list.
        bills.put("1", 100);
        assertEquals("999", api.getPrice4ExtSys("J", bills).getErrorCode());

        Map<String, Object> params = new HashMap<>();
        params.put("bizbillids", 500);
        assertEquals("999", api.getRecordCost(params).getErrorCode());
    }

    @Test
    public void serviceFactoryHandsBackOneInstance() {
        assertSame(ServiceFactory.getService("CalCostPriceService"), ServiceFactory.getService("CalCostPriceService"));
    }

    /**
     * A TreeSet makes the comparison independent of row order.
     */
    private Set<Long> recordIds(String bizBillIds, String bizBillEntryIds) {
        Set<Long> ids = new TreeSet<>();
        for (Object record : JSON.parseArray(api.getRecordCost(params(bizBillIds, bizBillEntryIds)).getData())) {
            ids.add(((JSONObject) record).getLong("id"));
        }
        return ids;
    }

    private static Map<String, Object> params(String bizBillIds, String bizBillEntryIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("bizbillids", JSON.parseArray(bizBillIds));
        // Entry ids are left out when not given, so the service does not narrow by them.
        if (bizBillEntryIds != null) {
            params.put("bizbillentryids", JSON.parseArray(bizBillEntryIds));
        }
        return params;
    }

    private static Map<String, Object> bill(long org, long material) {
        Map<String, Object> bill = new HashMap<>();
        bill.put("org", org);
        bill.put("material", material);
        return bill;
    }
}
