// Stand-in for the Google Maps SDK RuntimeRemoteException: a RemoteException rethrown unchecked.
package errors;

import android.os.RemoteException;

public final class MapRuntimeException extends RuntimeException {
    public MapRuntimeException(RemoteException cause) {
        super(cause);
    }
}
