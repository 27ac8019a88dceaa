/*
 * Has one no-argument method returning a string, the same shape as CalPrePeriodImBillSyncService.
 */
package kd.fi.cal.mservice.api;

public interface CalPrePeriodWriteoffRecordSyncService {

    String dispatch();
}
