package kd.bos.logging;

/**
 * Stand-in for the kd.bos platform's Log.
 */
public interface Log {

	void info(String message);

	void error(String message, Throwable e);
}
