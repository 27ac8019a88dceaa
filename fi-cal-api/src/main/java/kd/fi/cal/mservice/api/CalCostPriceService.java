/*
 * Service contract whose methods either map sets of form id strings to nested string maps, or take
 * and return per-bill maps keyed by an object id. The remaining methods use long id sets with a
 * currency, organization, date or filter, and return strings, legality results or decimal values
 * keyed by string.
 */
package kd.fi.cal.mservice.api;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.orm.query.QFilter;

public interface CalCostPriceService {


    Map<String, Map<String, String>> getBillFields(Set<String> bizBillFormIds);


    /**
     * Kept for existing callers; it has the same argument and result shape as getBillFields.
     */
    @Deprecated
    public Map<String, Map<String, String>> getBizBillFields(Set<String> bizBillFormIds);

    Map<String, Map<String, Set<String>>> getBizBillField2CalBillFields(Set<String> bizBillFormIds);

    Map<Object, Map<String, Object>> getPrice(Map<Object, Map<String, Object>> bills);

    /**
     * Has the same bill map shape as getPrice, with an external system id string passed first.
     */
    Map<Object, Map<String, Object>> getPrice4ExtSys(String extSysId, Map<Object, Map<String, Object>> bills);

    Map<String, Object> checkBizLegality(List<Map<String, Object>> bills);

    void updateCalCostRecord(List<Map<String, Object>> recordPks);

    String getPeriodBeginCostPriceByCache(Long currencyId, Long organizationId, Set<Long> warehouseIds, Set<Long> materialIds, boolean costPriceAdjust);

    Map<String, BigDecimal> getDayAvgPrice(Set<Long> organizationIds, Date beginDate, Set<Long> materialIds, QFilter qFilter);
}
