/*
 * Wraps a CompletionListener so that a finished Task2 is passed to Task2.dispatchContinuation,
 * which submits it with the stored KindHolder and executor.
 */
package app.task;

import app.executor.ThreadLocalExecutor;
import app.holder2.KindHolder;

import java.util.concurrent.Executor;

public final class ExecutorCompletionListener implements CompletionListener {
	public final CompletionListener listener;
	public final Executor executor;
	public final KindHolder task;

	public ExecutorCompletionListener(
		KindHolder tcs,
		CompletionListener completionListener,
		ThreadLocalExecutor executor) {
		task = tcs;
		listener = completionListener;
		this.executor = executor;
	}

	@Override
	public final void onComplete(Task2 completedTask) {
		// The cast holds because the constructor accepts only a ThreadLocalExecutor.
		Task2.dispatchContinuation(task, listener, completedTask, (ThreadLocalExecutor) executor);
	}
}
