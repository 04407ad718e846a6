/*
 * Creates threads in one of two ways chosen by mode. Mode 0 names each thread with the prefix and
 * a rising number, and runs the task at background priority through DispatchTask kind 0. Mode 1
 * wraps the task in a PriorityRunnable, builds the thread with the platform default factory and
 * gives it the bare prefix as its name.
 */
package app.threading2

import app.priority.PriorityRunnable

import com.google.android.gms.common.internal.Q_2

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

public class NamedThreadFactory(public val namePrefix: String, public val mode: Int) : ThreadFactory {
    /**
     * Holds an AtomicInteger counter for mode 0 and the default ThreadFactory for mode 1.
     * newThread casts it according to mode.
     */
    public val delegate: Any

    init {
        when (mode) {
            1 -> {
                this.delegate = Executors.defaultThreadFactory()
                Q_2.k(namePrefix, "Name must not be null")
            }
            else -> {
                this.delegate = AtomicInteger(1)
            }
        }
    }

    override fun newThread(runnable: Runnable): Thread {
        when (this.mode) {
            0 -> {
                val task = DispatchTask(0, this, runnable)
                // The counter starts at 1, so threads are named prefix-1, prefix-2 and so on.
                // getAndIncrement gives no repeats even under concurrent calls.
                val threadNumber = (this.delegate as AtomicInteger).getAndIncrement()
                val name = this.namePrefix + "-" + threadNumber
                return Thread(task, name)
            }
            else -> {
                val wrapped = PriorityRunnable(0, runnable)
                val thread = (this.delegate as ThreadFactory).newThread(wrapped)
                // Every thread from this mode gets the same name, with no number.
                thread.setName(this.namePrefix)
                return thread
            }
        }
    }
}
