/*
 * Runnable that passes one request/response pair to a TaskHandler callback chosen by kind: 0
 * reports a start, 1 a completion, and any other value a cancellation. The holder's index and
 * value are read when run() executes, not when the task is built. The value is cast to
 * ChangeableValue, so the holder must hold one by then.
 */
package app.holder2;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final TaskHolder holder;
    public final TaskHandler handler;
    public final RequestData request;
    public final ResponseData response;

    public DispatchTask(TaskHolder taskHolder, TaskHandler taskHandler, RequestData requestData, ResponseData responseData, int kind) {
        this.kind = kind;
        this.holder = taskHolder;
        this.handler = taskHandler;
        this.request = requestData;
        this.response = responseData;
    }

    @Override
    public final void run() {
        // Every kind other than 0 and 1 reaches onRequestCanceled, for example 2 or -1.
        switch (this.kind) {
            case 0:
                TaskHolder taskHolder = this.holder;
                int index = taskHolder.index;
                ChangeableValue changeableValue = (ChangeableValue) taskHolder.value;
                this.handler.onRequestStarted(index, changeableValue, this.request, this.response);
                return;
            case 1:
                TaskHolder taskHolder2 = this.holder;
                int index2 = taskHolder2.index;
                ChangeableValue changeableValue2 = (ChangeableValue) taskHolder2.value;
                this.handler.onRequestCompleted(index2, changeableValue2, this.request, this.response);
                return;
            default:
                TaskHolder taskHolder3 = this.holder;
                int index3 = taskHolder3.index;
                ChangeableValue changeableValue3 = (ChangeableValue) taskHolder3.value;
                this.handler.onRequestCanceled(index3, changeableValue3, this.request, this.response);
                return;
        }
    }
}
