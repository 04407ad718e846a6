// Stand-in for the Maps SDK (obfuscated): GoogleMap, the map object over its delegate binder b; c holds the UI settings once asked for.
package I3;

import android.os.Parcel;
import android.os.RemoteException;

import V7.e_2;

public final class f_2 {
    public final Object b;
    public Object c;

    public f_2(e_2 delegate) {
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.b = delegate;
    }

    public void setMapType(int type) {
        e_2 delegate = (e_2) b;
        try {
            Parcel data = delegate.zza();
            data.writeInt(type);
            delegate.zzc(16, data);
        } catch (RemoteException e) {
            throw new A3.g_2(e);
        }
    }
}
