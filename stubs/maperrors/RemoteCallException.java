// Stand-in for the Maps SDK (renamed): RuntimeRemoteException, a failed binder call rethrown unchecked.
package maperrors;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(Throwable cause) {
        super(cause);
    }
}
