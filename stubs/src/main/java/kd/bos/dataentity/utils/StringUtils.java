package kd.bos.dataentity.utils;

/**
 * Stand-in for the kd.bos platform's StringUtils.
 */
public class StringUtils {

	public static boolean isNotEmpty(String text) {
		return text != null && !text.isEmpty();
	}
}
