/*
 * Single-method contract that returns a string built from two boolean flags, a collection of type
 * names and a list of query filters.
 */
package kd.fi.cal.mservice.api;

import java.util.Collection;
import java.util.List;

import kd.bos.orm.query.QFilter;

public interface CalBalUncompressService {

    String getBalancDataSetDetail(boolean isChinese, boolean showAllLevel, Collection<String> usedTypes, List<QFilter> qFilters);
}
