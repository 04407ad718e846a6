/*
 * Runnable that delivers a request failure, with its IOException and retry flag, to the handler's
 * onRequestFailed. The holder's index and value are read only when run() executes, and the value
 * is cast to ChangeableValue.
 */
package app.holder2;

import java.io.IOException;

public final class FailureTask implements Runnable {
    public final TaskHolder holder;
    public final TaskHandler handler;
    public final RequestData request;
    public final ResponseData response;
    public final IOException error;
    /**
     * Passed on unchanged; this class does not act on it.
     */
    public final boolean retryable;

    public FailureTask(TaskHolder taskHolder, TaskHandler taskHandler, RequestData requestData, ResponseData responseData, IOException error, boolean retryable) {
        this.holder = taskHolder;
        this.handler = taskHandler;
        this.request = requestData;
        this.response = responseData;
        this.error = error;
        this.retryable = retryable;
    }

    @Override
    public final void run() {
        TaskHolder taskHolder = this.holder;
        this.handler.onRequestFailed(taskHolder.index, (ChangeableValue) taskHolder.value, this.request, this.response, this.error, this.retryable);
    }
}
