/*
 * Pool sizes come from the processor count at class load: with 4 processors, core size is 5 and
 * the maximum is 9.
 */
package app.task;

import app.dispatch.Dispatcher;

public final class ExecutorConfig {
	public static final int CORE_POOL_SIZE;
	public static final ExecutorConfig INSTANCE = new ExecutorConfig();
	public static final int MAX_POOL_SIZE;

	public final Dispatcher uiThread = new Dispatcher(3);

	static {
		int cpuCount = Runtime.getRuntime().availableProcessors();
		CORE_POOL_SIZE = cpuCount + 1;
		MAX_POOL_SIZE = 1 + (cpuCount * 2);
	}
}
