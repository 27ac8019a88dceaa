package kd.bos.dataentity.resource;

/**
 * Stand-in for the kd.bos platform's ResManager: gives back the default-language text.
 */
public class ResManager {

	public static String loadKDString(String text, String resourceId, String systemType, Object... args) {
		return text;
	}
}
