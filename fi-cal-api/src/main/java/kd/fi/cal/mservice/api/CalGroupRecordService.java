/*
 * Contract that returns a string from object sets grouped under long ids, plus a key string.
 */
package kd.fi.cal.mservice.api;

import java.util.Map;
import java.util.Set;

public interface CalGroupRecordService {

    String getGroupRecordDS(Map<Long, Set<Object>> groups, String key);

    /**
     * Takes the same arguments as getGroupRecordDS, plus a map of extra named parameters.
     */
    String getGroupRecordDSWithParam(Map<Long, Set<Object>> groups, String key, Map<String, Object> paramMap);
}
