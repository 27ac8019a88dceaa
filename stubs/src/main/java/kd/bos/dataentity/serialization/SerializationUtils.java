package kd.bos.dataentity.serialization;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for the kd.bos platform's SerializationUtils: serializes with fastjson.
 */
public class SerializationUtils {

	public static String toJsonString(Object object) {
		return JSON.toJSONString(object);
	}
}
