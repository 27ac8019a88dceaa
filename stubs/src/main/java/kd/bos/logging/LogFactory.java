/*
 * Each Log forwards to a java.util.logging Logger named after the class, logging errors at SEVERE.
 */
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the kd.bos platform's LogFactory: logs through java.util.logging.
 */
public class LogFactory {

	public static Log getLog(Class<?> clazz) {
		Logger logger = Logger.getLogger(clazz.getName());
		return new Log() {
			public void info(String message) {
				logger.info(message);
			}

			public void error(String message, Throwable e) {
				logger.log(Level.SEVERE, message, e);
			}
		};
	}
}
