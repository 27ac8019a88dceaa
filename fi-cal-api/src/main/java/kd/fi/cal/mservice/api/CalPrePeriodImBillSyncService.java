/*
 * Contract with one no-argument method that returns a string result.
 */
package kd.fi.cal.mservice.api;

public interface CalPrePeriodImBillSyncService {

    String dispatch();
}
