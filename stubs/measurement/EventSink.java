// Stand-in for Firebase Analytics (renamed measurement internals): EventSink, told of an error event raised on the client side.
package measurement;

import android.os.Bundle;

public interface EventSink {
    void onErrorEvent(String origin, String name, Bundle params);
}
