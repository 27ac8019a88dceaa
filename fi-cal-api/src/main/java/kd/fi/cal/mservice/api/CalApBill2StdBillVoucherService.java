/*
 * Service contract that takes field names mapped to long id sets and returns one string.
 */
package kd.fi.cal.mservice.api;

import java.util.Map;
import java.util.Set;

public interface CalApBill2StdBillVoucherService {

    String getDataSetCacheId(Map<String, Set<Long>> materialSplitFields);
}
