/*
 * Builds the shared background ExecutorService, a single-thread scheduler and a
 * ThreadLocalExecutor, choosing the background pool by runtime name.
 */
package app.task;

import app.executor.ThreadLocalExecutor;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
	public static final TaskExecutors INSTANCE = new TaskExecutors();
	public final ExecutorService executor;
	public final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
	public final ThreadLocalExecutor immediateExecutor;

	{
		String property = System.getProperty("java.runtime.name");
		// A missing java.runtime.name, or one that does not contain "android" in any case, gives a
		// cached thread pool.
		if (property == null ? true : !property.toLowerCase(Locale.US).contains("android")) {
			executor = Executors.newCachedThreadPool();
		} else {
			LinkedBlockingQueue workQueue = new LinkedBlockingQueue();
			ThreadPoolExecutor threadPoolExecutor =
				new ThreadPoolExecutor(
					ExecutorConfig.INSTANCE.CORE_POOL_SIZE,
					ExecutorConfig.INSTANCE.MAX_POOL_SIZE,
					1L,
					TimeUnit.SECONDS,
					workQueue);
			// With a one-second keep-alive and core timeout enabled, even core threads exit after
			// a second idle, so an idle pool can shrink to no threads.
			threadPoolExecutor.allowCoreThreadTimeOut(true);
			executor = threadPoolExecutor;
		}
		ThreadLocalExecutor immediateExecutor = new ThreadLocalExecutor();
		immediateExecutor.threadLocal = new ThreadLocal();
		this.immediateExecutor = immediateExecutor;
	}

	public TaskExecutors() {}
}
