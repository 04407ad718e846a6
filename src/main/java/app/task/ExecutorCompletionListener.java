package app.task;

import app.executor.ThreadLocalExecutor;
import app.holder2.KindHolder;

import java.util.concurrent.Executor;

/**
 * Passes a finished task to the listener through the stored executor.
 */
public final class ExecutorCompletionListener implements CompletionListener {
	public final CompletionListener listener;
	public final Executor executor;
	public final KindHolder task;

	public ExecutorCompletionListener(
		KindHolder tcs,
		CompletionListener completionListener,
		ThreadLocalExecutor handler) {
		task = tcs;
		listener = completionListener;
		executor = handler;
	}

	@Override
	public final void onComplete(Task2 completedTask) {
		KindHolder kindHolder = task;
		// The cast holds because the constructor only accepts a ThreadLocalExecutor.
		ThreadLocalExecutor synchronizedWeakHashMap = (ThreadLocalExecutor) executor;
		Task2.dispatchContinuation(kindHolder, listener, completedTask, synchronizedWeakHashMap);
	}
}
