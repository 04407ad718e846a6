// Stand-in for Glide's GlideExecutor: runs tasks on the executor service it wraps.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class TaskExecutor implements Executor {
    private ExecutorService delegate;

    @Override
    public void execute(Runnable command) {
        // delegate is never set, so this always throws NullPointerException, unlike GlideExecutor,
        // which runs tasks on a real ExecutorService.
        delegate.execute(command);
    }
}
