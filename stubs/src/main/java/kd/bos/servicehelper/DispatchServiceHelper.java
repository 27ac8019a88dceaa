package kd.bos.servicehelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the kd.bos platform's DispatchServiceHelper: calls an app's service by name through
 * the app's own ServiceFactory, kd.{cloudId}.{appId}.servicehelper.ServiceFactory.
 */
public class DispatchServiceHelper {

	public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName,
			Object... args) {
		try {
			Object service = Class.forName("kd." + cloudId + "." + appId + ".servicehelper.ServiceFactory")
					.getMethod("getService", String.class).invoke(null, serviceName);
			for (Method method : service.getClass().getMethods()) {
				if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
					return method.invoke(service, args);
				}
			}
			throw new NoSuchMethodException(serviceName + "." + methodName);
		} catch (InvocationTargetException e) {
			return DispatchServiceHelper.<RuntimeException>rethrow(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	// lets the service's own exception, checked or not, through unwrapped
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> Object rethrow(Throwable e) throws E {
		throw (E) e;
	}
}
