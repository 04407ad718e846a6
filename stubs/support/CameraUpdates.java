// Stand-in for the Maps SDK's CameraUpdateFactory under a renamed package: delegate is the factory's binder proxy; a local binder answers newLatLngBounds (call 10) with a camera-update object.
package support;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdates {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";
    private static final String OBJECT_WRAPPER = "com.google.android.gms.dynamic.IObjectWrapper";

    public static zza delegate = new zza(new zzb(DESCRIPTOR) {
        @Override
        public boolean zza(int code, Parcel data, Parcel reply, int flags) {
            // Only the newLatLngBounds call is answered and every other code returns false, unlike
            // the Maps SDK, which serves every factory method.
            if (code != 10) {
                return false;
            }
            if (data.readInt() != 0) {
                LatLngBounds.CREATOR.createFromParcel(data);
            }
            data.readInt();
            reply.writeNoException();
            reply.writeStrongBinder(new zzb(OBJECT_WRAPPER));
            return true;
        }
    }, DESCRIPTOR);
}
