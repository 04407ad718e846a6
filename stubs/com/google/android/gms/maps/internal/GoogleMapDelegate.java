// Stand-in for the Maps SDK's map delegate (IGoogleMapDelegate, normally in Play services): a local binder that keeps what the screen adds (polygons, camera updates, map type, marker-click listener, UI settings); nothing is drawn.
package com.google.android.gms.maps.internal;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzac;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import descriptors.BitmapDescriptorHolder;
import mapmodel.PolygonSpec;
import wrappers.ObjectWrapper;

public class GoogleMapDelegate extends zzb {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";
    public static final String UI_SETTINGS = "com.google.android.gms.maps.internal.IUiSettingsDelegate";
    public static final String ON_MAP_READY = "com.google.android.gms.maps.internal.IOnMapReadyCallback";
    public static final String ON_MARKER_CLICK = "com.google.android.gms.maps.internal.IOnMarkerClickListener";

    public final List<PolygonSpec> polygons = new ArrayList<>();
    public final List<IBinder> cameraUpdates = new ArrayList<>();
    public final Map<Integer, Boolean> uiSettings = new HashMap<>();
    public int mapType = 1;
    public IBinder markerClickListener;
    /**
     * Every call on this binder, getters included, is taken as a setter. Its first int becomes the
     * flag for that code, and nothing is written back, so a getter reads false. The Maps SDK's
     * UiSettings answers the stored setting.
     */
    private final zzb uiSettingsBinder = new zzb(UI_SETTINGS) {
        @Override
        public boolean zza(int code, Parcel data, Parcel reply, int flags) {
            uiSettings.put(code, data.readInt() != 0);
            reply.writeNoException();
            return true;
        }
    };

    public GoogleMapDelegate() {
        super(DESCRIPTOR);
        // The SDK sets up its marker-icon factory once a map exists; an icon keeps its bitmap.
        BitmapDescriptorHolder.factory = image -> new ObjectWrapper() {
            final Bitmap bitmap = image;

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
    }

    /** Hands this map to an IOnMapReadyCallback binder, as the map fragment does once the map exists. */
    public void getMapAsync(IInterface callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ON_MAP_READY);
            data.writeStrongBinder(this);
            callback.asBinder().transact(1, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Tells the marker-click listener that the marker was tapped; answers whether it handled the tap. */
    public boolean clickMarker(IInterface marker) throws RemoteException {
        if (markerClickListener == null) {
            return false;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ON_MARKER_CLICK);
            data.writeStrongBinder(marker.asBinder());
            markerClickListener.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public boolean zza(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 5:
                cameraUpdates.add(data.readStrongBinder());
                zzc.zzc(data);
                reply.writeNoException();
                return true;
            case 10:
                PolygonSpec polygon = data.readInt() != 0 ? PolygonSpec.CREATOR.createFromParcel(data) : null;
                zzc.zzc(data);
                polygons.add(polygon);
                reply.writeNoException();
                // The polygon binder handed back handles no call, since its zza answers false. So
                // remove or style calls on the returned polygon have no effect, unlike the Maps
                // SDK, where its polygon delegate applies them.
                reply.writeStrongBinder(new zzb(zzac.DESCRIPTOR));
                return true;
            case 16:
                mapType = data.readInt();
                reply.writeNoException();
                return true;
            case 25:
                reply.writeNoException();
                reply.writeStrongBinder(uiSettingsBinder);
                return true;
            case 30:
                markerClickListener = data.readStrongBinder();
                zzc.zzc(data);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
