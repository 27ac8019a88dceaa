package kd.bos.openapi.host;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import kd.bos.openapi.common.custom.annotation.ApiPostMapping;

/**
 * Stand-in for the kd.bos platform's OpenAPI host: calls the method that a controller maps with
 * {@code @ApiPostMapping}, each parameter taking the JSON request body's value under its name, and
 * prints the result as JSON.
 *
 * Arguments: controller class, mapped name, file holding the request body.
 */
public class OpenApiHost {

	public static void main(String[] args) throws Exception {
		Class<?> controller = Class.forName(args[0]);
		JSONObject body = JSON.parseObject(new String(Files.readAllBytes(Paths.get(args[2])), StandardCharsets.UTF_8));
		for (Method method : controller.getMethods()) {
			ApiPostMapping mapping = method.getAnnotation(ApiPostMapping.class);
			if (mapping != null && mapping.value().equals(args[1])) {
				Parameter[] parameters = method.getParameters();
				Object[] values = new Object[parameters.length];
				for (int i = 0; i < parameters.length; i++) {
					values[i] = body.get(parameters[i].getName());
				}
				Object result = method.invoke(controller.getDeclaredConstructor().newInstance(), values);
				System.out.println(JSON.toJSONString(result));
				return;
			}
		}
		throw new IllegalArgumentException(args[0] + " maps no " + args[1]);
	}
}
