/*
 * Service contract that turns a parameter map into a set of string cache ids.
 */
package kd.fi.cal.mservice.api;

import java.util.Map;
import java.util.Set;

public interface CalAccount4FrmService {

    Set<String> getAccountDapDataSetCacheId(Map<String, Object> params);
}
