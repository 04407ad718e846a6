/*
 * Runs submitted Runnables by posting them to an Android Handler, which defaults to one on the
 * main looper.
 */
package app.threading

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

class HandlerExecutor(val handler: Handler, val mode: Int) : Executor {
    constructor(mode: Int) : this(Handler(Looper.getMainLooper()), mode)

    override fun execute(command: Runnable) {
        when (mode) {
            0 -> handler.post(command)
            1 -> handler.post(command)
            // Only mode 2 checks the post result; Handler.post returns false when the looper is
            // quitting, and that becomes a RejectedExecutionException.
            2 -> if (!handler.post(command)) {
                throw RejectedExecutionException("${handler} is shutting down")
            }

            else -> handler.post(command)
        }
    }
}
