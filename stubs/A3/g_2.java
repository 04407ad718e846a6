// Stand-in for the Maps SDK (obfuscated): RuntimeRemoteException, a failed binder call rethrown unchecked.
package A3;

public final class g_2 extends RuntimeException {
    public g_2(Throwable cause) {
        super(cause);
    }
}
