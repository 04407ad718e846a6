// Stand-in for Firebase Analytics (obfuscated measurement, Z7.C_2): the binder interface of the measurement service.
package Z7;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface C_2 {
    List<?> f(String origin, String prefix, y1_2 app) throws RemoteException;

    Object b(y1_2 app, Bundle options) throws RemoteException;

    byte[] v(u_2 event, String appId) throws RemoteException;
}
