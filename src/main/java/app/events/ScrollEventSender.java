// Stand-in for the Giphy React Native SDK's grid search callback under an app name: the grid view, its React context and the view manager that emits its events to JS.
package app.events;

import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class ScrollEventSender {
    public View view;
    public ReactContext context;
    /**
     * Created with each sender and never replaced, because it is final; Emitter holds no fields of
     * its own.
     */
    public final Emitter emitter = new Emitter();

    // The Giphy grid's view manager: sends a view event to JS.
    public static final class Emitter {
        public void emitEvent(ReactContext context, View view, String name, WritableMap event) {
            // Goes through React Native's RCTEventEmitter module, keyed by the view's id, so JS
            // delivers the event to the component that owns that view.
            context.getJSModule(RCTEventEmitter.class).receiveEvent(view.getId(), name, event);
        }
    }
}
