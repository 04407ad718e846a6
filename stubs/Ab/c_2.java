// Stand-in for Firebase Analytics (obfuscated measurement utilities, Ab.c_2): answers a receiver with data, and the service version a2().
package Ab;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdo;

import java.util.ArrayList;

public class c_2 {
    public final Object b;

    public c_2(Object host) {
        this.b = host;
    }

    /** Version of the measurement service; 0, as none is installed. */
    public int a2() {
        return 0;
    }

    public void v1(zzdo receiver, ArrayList<?> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("r", toBundles(list));
        send(receiver, bundle);
    }

    public void x1(zzdo receiver, byte[] data) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", data);
        send(receiver, bundle);
    }

    private static ArrayList<Bundle> toBundles(ArrayList<?> list) {
        ArrayList<Bundle> out = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof Bundle) {
                out.add((Bundle) o);
            }
        }
        return out;
    }

    private static void send(zzdo receiver, Bundle bundle) {
        try {
            receiver.zza(bundle);
        } catch (RemoteException e) {
            Z7.Logger.INSTANCE.g.b("Error returning bundle value to wrapper", e);
        }
    }
}
