/*
 * Exposes two OpenAPI POST endpoints that pass request parameters to cost-calculation business
 * services through DispatchServiceHelper. Each endpoint serializes the service's result to JSON
 * and returns it as the payload of a success CustomApiResult. Any throwable becomes a fail result
 * with code "999" and the exception message. getRecordCost first converts two array-valued
 * parameters into sets before dispatching.
 */
package kd.fi.cal.webapi;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.custom.annotation.ApiController;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.bos.openapi.common.custom.annotation.ApiPostMapping;
import kd.bos.openapi.common.result.CustomApiResult;
import kd.bos.servicehelper.DispatchServiceHelper;

/**
 * 外部单据单价 openapi接口
 */
@ApiController(value = "fi.cal", desc = "外部单据取价接口")
public class CalCostPriceApiService implements Serializable {
    private static Log logger = LogFactory.getLog(CalCostPriceApiService.class);

    /**
     * Error code used for every caught failure in both endpoints.
     */
    private static final String ERR_CODE_SYS_EX = "999";

    /**
     * 外部单据取价
     */
    @ApiPostMapping("getPrice4ExtSys")
    public CustomApiResult<String> getPrice4ExtSys(@ApiParam("取价用途，如：成本取价配置-取价用途-外部单据取价为“J”") String priceObject,
                                                   @ApiParam("取价参数，key:字段名称 ,value:字段值") Map<String, Object> params) {
        // Stays null, and is returned as null, when the serialized JSON is empty.
        CustomApiResult<String> result = null;
        String priceInfoJson = "";
        try {
            logger.info("开始外部单据取价api-getPrice4ExtSys");
            // Dispatched by app "fi", service "cal", service name and method name; the unchecked
            // cast assumes the service returns a map of string maps.
            Map<String, Map<String, String>> priceResultMap = (Map<String, Map<String, String>>)
                    DispatchServiceHelper.invokeBizService("fi", "cal", "CalCostPriceService", "getPrice4ExtSys",
                            new Object[]{priceObject, params});
            priceInfoJson = SerializationUtils.toJsonString(priceResultMap);
            if (StringUtils.isNotEmpty(priceInfoJson)) {
                result = CustomApiResult.success(priceInfoJson);
                result.setData(priceInfoJson);
            }
            logger.info("结束外部单据取价api-getPrice4ExtSys");
        } catch (Throwable e) {
            logger.error("外部单据取价api exception", e);
            // Data is whatever JSON was built before the failure, so it is the empty string if the
            // failure came during dispatch or serialization.
            result = CustomApiResult.fail(ERR_CODE_SYS_EX, e.getMessage());
            result.setData(priceInfoJson);
        }

        return result;
    }

    /**
     * 获取成本记录成本
     */
    @ApiPostMapping("getRecordCost")
    public CustomApiResult<String> getRecordCost(@ApiParam("取价参数，key:字段名称 ,value:字段值") Map<String, Object> params) {
        CustomApiResult<String> result = null;
        String costInfosJson = "";
        try {
            logger.info("开始获取成本记录成本api-getRecordCost");
            // Parameter keys whose values arrive as JSON arrays and must reach the service as
            // sets.
            Set<String> needChangeTypeFields = new HashSet<>(16);
            needChangeTypeFields.add("bizbillentryids");
            needChangeTypeFields.add("bizbillids");
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (needChangeTypeFields.contains(key)) {
                    // Replaces the value in the caller's map, which setValue allows during
                    // iteration; duplicates collapse, so [101,101,102] becomes {101,102}. A value
                    // that is not a JSONArray throws here and ends in the fail result.
                    entry.setValue(new HashSet<>(((JSONArray) value)));
                }
            }

            // The unchecked cast assumes the service returns a list of maps.
            List<Map<String, Object>> costInfos = (List<Map<String, Object>>)
                    DispatchServiceHelper.invokeBizService("fi", "cal", "CostRecordCostUpdateService", "getRecordCost",
                            new Object[]{params});
            costInfosJson = SerializationUtils.toJsonString(costInfos);
            if (StringUtils.isNotEmpty(costInfosJson)) {
                result = CustomApiResult.success(costInfosJson);
                result.setData(costInfosJson);
            }
            logger.info("结束获取成本记录成本api-getRecordCost");
        } catch (Throwable e) {
            logger.error("获取成本记录成本api-getRecordCost exception", e);
            result = CustomApiResult.fail(ERR_CODE_SYS_EX, e.getMessage());
            result.setData(costInfosJson);
        }

        return result;
    }
}
