/*
 * Single void method that takes long ids, long id sets, a set of type names and a bill type
 * string.
 */
package kd.fi.cal.mservice.api;

import java.util.Set;

public interface RepairStandardCostService {

    void repairStandardCostCreateDiffBill(Long orgId, Long periodId, Long materialId, Set<Long> warehouseIds, Set<Long> costObjectIds, Set<String> BizTypes, String billType);
}
