// Stand-in for the Play services measurement flag supplier that MediaHelper implements (obfuscated zza() is get()).
package app.callbacks;

public interface ResponseCallback {
    /**
     * Returns Object, so callers cast the value to the type they expect.
     */
    Object zza();
}
