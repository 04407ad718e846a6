// Stand-in for ExoPlayer's MediaSourceEventListener under an app name: told when a load starts, completes, is canceled or fails, and when the upstream format changes.
package app.holder2;

import java.io.IOException;

public interface TaskHandler {
    /**
     * index and value name the window and the period id, as TaskHolder keeps them; response
     * describes the data that changed.
     */
    void onDataChanged(int index, ChangeableValue value, ResponseData response);

    void onRequestStarted(int index, ChangeableValue value, RequestData request, ResponseData response);

    void onRequestCompleted(int index, ChangeableValue value, RequestData request, ResponseData response);

    void onRequestCanceled(int index, ChangeableValue value, RequestData request, ResponseData response);

    /**
     * A failed load passes the IOException that ended it, along with the same request and response
     * data the other calls receive.
     */
    void onRequestFailed(int index, ChangeableValue value, RequestData request, ResponseData response, IOException error, boolean retryable);
}
