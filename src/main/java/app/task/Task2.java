/*
 * A one-shot completion holder. trySetResult, trySetCancelled and forError each mark it completed
 * once under lock, wake threads waiting on lock and run the queued CompletionListeners.
 * addOnCompleteListener queues a listener while the task is pending and otherwise submits it
 * directly to IMMEDIATE_EXECUTOR. callOn starts work on a given executor and returns the Task2
 * held by its KindHolder.
 */
package app.task;

import app.dispatch.Dispatcher;
import app.errors.WrappedRuntimeException;
import app.executor.ThreadLocalExecutor;
import app.holder2.KindHolder;
import app.runnables.PendingTask;
import app.threading.DelayedPost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class Task2 {
	public static final ExecutorService BACKGROUND_EXECUTOR = TaskExecutors.INSTANCE.executor;
	public static final ThreadLocalExecutor IMMEDIATE_EXECUTOR = TaskExecutors.INSTANCE.immediateExecutor;
	public static final Task2 COMPLETED_TRUE;
	public static final Task2 COMPLETED_FALSE;
	static {
		Dispatcher uiDispatcher = ExecutorConfig.INSTANCE.uiThread;
		new Task2(null);
		// The Boolean constructor completes the task at once, so both constants are already
		// finished when they are first used.
		COMPLETED_TRUE = new Task2(Boolean.TRUE);
		COMPLETED_FALSE = new Task2(Boolean.FALSE);
		new Task2(0);
	}
	public boolean completed;
	public boolean cancelled;
	public Object result;
	public Exception error;

	public final Object lock = new Object();
	/**
	 * The list is set to null on completion. Listeners are appended only while completed is false
	 * under the same lock, so the null list is never touched.
	 */
	public ArrayList<CompletionListener> continuations = new ArrayList();

	public Task2() {}

	public Task2(Boolean result) {
		trySetResult(result);
	}

	public Task2(int notUsed) {
		trySetCancelled();
	}

	public final void addOnCompleteListener(CompletionListener completionListener) {
		boolean isComplete;
		ThreadLocalExecutor immediateExecutor = IMMEDIATE_EXECUTOR;
		KindHolder task = new KindHolder(8);
		synchronized (lock) {
			synchronized (lock) {
				isComplete = completed;
			}
			if (!isComplete) {
				continuations.add(
					new ExecutorCompletionListener(task, completionListener, immediateExecutor));
			}
		}
		// Submission happens after the lock is released; a failure to submit is stored on the
		// KindHolder as a WrappedRuntimeException instead of being thrown.
		if (isComplete) {
			try {
				immediateExecutor.execute(new PendingTask(task, completionListener, this, 3, false));
			} catch (Exception error) {
				task.setException(new WrappedRuntimeException(error));
			}
		}
	}

	public static Task2 callOn(
		final Executor executor, final Callable callable) {
		final KindHolder tcs = new KindHolder(8);
		try {
			executor.execute(
				new DelayedPost(11, tcs, callable, false));
		} catch (Exception e) {
			tcs.setException(new WrappedRuntimeException(e));
		}
		// A rejected submission is recorded on tcs rather than thrown out of callOn.
		return (Task2) tcs.payload;
	}

	public static void dispatchContinuation(
		KindHolder task, CompletionListener completionListener, Task2 nextTask, ThreadLocalExecutor executor) {
		try {
			executor.execute(new PendingTask(task, completionListener, nextTask, 3, false));
		} catch (Exception e) {
			task.setException(new WrappedRuntimeException(e));
		}
	}

	public static Task2 forError(Exception error) {
		Task2 task = new Task2();
		synchronized (task.lock) {
			if (!task.completed) {
				task.completed = true;
				task.error = error;
				task.lock.notifyAll();
				task.runContinuations();
				return task;
			} else {
				throw new IllegalStateException("Cannot set the error on a completed task.");
			}
		}
	}

	public final Exception getError() {
		synchronized (lock) {
			return error;
		}
	}

	public final boolean isFaulted() {
		synchronized (lock) {
			return getError() != null;
		}
	}

	public final void runContinuations() {
		// The setters call this while holding lock, so listeners run on the completing thread
		// inside the lock. An exception from one listener propagates out of the setter, and the
		// remaining listeners are not called.
		synchronized (lock) {
			Iterator it = continuations.iterator();
			while (it.hasNext()) {
				try {
					CompletionListener next = (CompletionListener) it.next();
					try {
						next.onComplete(this);
					} catch (RuntimeException e) {
						throw e;
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				} catch (RuntimeException e) {
					throw e;
				}
			}
			continuations = null;
		}
	}

	public final boolean trySetCancelled() {
		synchronized (lock) {
			if (!completed) {
				completed = true;
				cancelled = true;
				lock.notifyAll();
				runContinuations();
				return true;
			} else {
				return false;
			}
		}
	}

	public final boolean trySetResult(Object result) {
		synchronized (lock) {
			// The first completion wins: after trySetResult(a), a later trySetCancelled() or
			// trySetResult(b) returns false and result stays a.
			if (!completed) {
				completed = true;
				this.result = result;
				lock.notifyAll();
				runContinuations();
				return true;
			}
		}
		return false;
	}
}
