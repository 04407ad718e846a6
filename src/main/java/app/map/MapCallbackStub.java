/*
 * Binder stub that serves one of three Google Maps callback interfaces, chosen by which
 * constructor ran: marker click, camera animation finish or cancel, and map ready. zza dispatches
 * on type and then on the transaction code, and returns false for any code it does not handle. The
 * map-ready branch stores the map wrapper on the activity, sends one UI-settings call, registers a
 * new marker-click stub of this same class and wires click listeners. The marker-click branch
 * fills the activity's detail views and AppUtils statics from the clicked marker. RemoteExceptions
 * are rethrown wrapped in g_2.
 */
package app.map;

import A3.g_2;

import I3.f_2;

import app.helpers.AppUtils;

import app.holder2.KindHolder;

import app.listeners.CheckMapActionListener;

import app.settings.Settings;

import app.threading2.UpdateTask;

import V7.e_2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrebex.aima.Activities.CheckMapActivity;
import com.dorrebex.aima.Model_Apis.MapPointerResponse;
import com.google.android.gms.common.internal.Q_2;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzz;

import java.util.List;

import y1.l_2;

public final class MapCallbackStub extends zzb {

    /**
     * Set only by the constructors: 0 means marker click, 1 cancelable callback, 2 map ready;
     * zza's switch relies on this mapping.
     */
    public final int type;
    /**
     * Holds the constructor argument that matches type; zza casts it to that type without
     * checking.
     */
    public final Object target;

    public MapCallbackStub(UpdateTask updateTask) {
        // The descriptor given to super names the interface whose transactions this stub answers.
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        this.type = 0;
        this.target = updateTask;
    }

    public MapCallbackStub(Settings settings) {
        super("com.google.android.gms.maps.internal.ICancelableCallback");
        this.type = 1;
        this.target = settings;
    }

    public MapCallbackStub(SearchBarHost searchBarHost) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.type = 2;
        this.target = searchBarHost;
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
        Object target = this.target;
        try {
            switch (this.type) {
                case 0:
                    // Only transaction 1 is handled; any other code returns false.
                    if (code != 1) {
                        return false;
                    }
                    zzaa markerDelegate = zzz.zzb(parcel.readStrongBinder());
                    zzc.zzc(parcel);
                    Q_2.j(markerDelegate);
                    UpdateTask updateTask = (UpdateTask) target;
                    CheckMapActivity mainActivity = (CheckMapActivity) updateTask.target;

                    String title = markerDelegate.zzl();
                    List<MapPointerResponse.Data> markers = mainActivity.mapPointers;

                    // A marker with no title updates nothing, yet the reply below still carries
                    // true.
                    if (title != null) {
                        if (markers != null && !markers.isEmpty()) {

                            // Every marker whose name matches the title, ignoring case, loads its
                            // image and description, so if several match, the last one's values
                            // stay.
                            for (MapPointerResponse.Data markerData : markers) {
                                if (title.equalsIgnoreCase(markerData.getName())) {
                                    com.bumptech.glide.b_2.b(mainActivity).c(mainActivity).b(markerData.getImage())
                                            .f(l_2.f)
                                            .m(mainActivity.getDrawable(2131231241))
                                            .s(false).C((ImageView) mainActivity.binding.markerImage);
                                    AppUtils.descriptionText = markerData.getDescription();
                                    mainActivity.binding.descriptionText.setText(markerData.getDescription());
                                }
                            }
                        }

                        // Each of these calls goes through the marker delegate again; the values
                        // are stored in static AppUtils fields shared across the app.
                        AppUtils.amountOne = markerDelegate.zzi().a;
                        AppUtils.amountTwo = markerDelegate.zzi().b;
                        AppUtils.labelText = markerDelegate.zzl();

                        // A marker titled "You are here" hides the details layout, while any other
                        // title shows it with its name; the action image is shown in both cases.
                        if (title.equalsIgnoreCase("You are here")) {
                            ((LinearLayout) mainActivity.binding.detailsLayout).setVisibility(View.GONE);
                        } else {
                            ((LinearLayout) mainActivity.binding.detailsLayout).setVisibility(View.VISIBLE);
                            ((TextView) mainActivity.binding.nameText).setText(title);
                        }
                        ((ImageView) mainActivity.binding.markerActionImage).setVisibility(View.VISIBLE);

                        markerDelegate.zzB();
                    }

                    reply.writeNoException();
                    // Writes the boolean true as the listener's result after an empty exception
                    // header.
                    zzc.zzd(reply, true);
                    return true;

                case 1:
                    Settings settings = (Settings) target;
                    // Code 1 logs a finished animation and code 2 a canceled one; neither changes
                    // any state, and other codes return false.
                    switch (code) {
                        case 1:
                            settings.getClass();
                            Log.d("Camera", "Animation finished");
                            break;
                        case 2:
                            settings.getClass();
                            Log.d("Camera", "Animation canceled");
                            break;
                        default:
                            return false;
                    }
                    reply.writeNoException();
                    return true;

                // Type 2 lands here and handles map-ready transaction 1.
                default:
                    if (code != 1) {
                        return false;
                    }
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    V7.b_2 uiSettingsDelegate = null;
                    e_2 supportMapView;
                    // A null binder gives a null map delegate; otherwise an in-process
                    // implementation is used directly, or else a proxy is created.
                    if (readStrongBinder == null) {
                        supportMapView = null;
                    } else {
                        IInterface mapInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        supportMapView = mapInterface instanceof e_2 ? (e_2) mapInterface : new e_2(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    }
                    zzc.zzc(parcel);
                    f_2 googleMapFactory = new f_2(supportMapView);
                    CheckMapActivity landmarkRepository = (CheckMapActivity) (SearchBarHost) target;

                    landmarkRepository.map = googleMapFactory;

                    // UI settings delegate is fetched once and cached on the map wrapper
                    if (((KindHolder) googleMapFactory.c) == null) {
                        // On first use, transaction 25 on the map delegate fetches the UI settings
                        // binder, and the result is cached in c with kind 11 so later calls reuse
                        // it; a null binder caches a null payload.
                        zza mapDelegate = (e_2) googleMapFactory.b;
                        Parcel settingsReply = mapDelegate.zzH(25, mapDelegate.zza());
                        IBinder settingsBinder = settingsReply.readStrongBinder();
                        if (settingsBinder != null) {
                            IInterface settingsInterface = settingsBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                            uiSettingsDelegate = settingsInterface instanceof V7.b_2 ? (V7.b_2) settingsInterface
                                    : new V7.b_2(settingsBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
                        }
                        // The reply parcel from zzH is recycled once its binder has been read.
                        settingsReply.recycle();
                        googleMapFactory.c = new KindHolder(uiSettingsDelegate, 11);
                    }

                    KindHolder uiSettings = (KindHolder) googleMapFactory.c;
                    uiSettings.getClass();

                    try {
                        zza settingsController = (V7.b_2) uiSettings.payload;
                        Parcel request = settingsController.zza();
                        // Sends transaction 3 with the boolean false to the UI settings delegate.
                        zzc.zzd(request, false);
                        settingsController.zzc(3, request);
                    } catch (RemoteException e) {
                        throw new g_2((Throwable) e);
                    }

                    // The map is read back from the activity after onMapConfigured, and the marker
                    // listener is registered on that map.
                    landmarkRepository.onMapConfigured();
                    f_2 activityMap = landmarkRepository.map;
                    UpdateTask markerClickTarget = new UpdateTask(landmarkRepository, 25);
                    zza mapController = (e_2) activityMap.b;

                    try {
                        // Registers a new type-0 stub through transaction 30; its UpdateTask is
                        // what the marker-click branch later reads, casting its target to the
                        // activity.
                        MapCallbackStub markerClickStub = new MapCallbackStub(markerClickTarget);
                        Parcel requestData = mapController.zza();
                        zzc.zzg(requestData, markerClickStub);
                        mapController.zzc(30, requestData);
                    } catch (RemoteException e) {
                        throw new g_2((Throwable) e);
                    }

                    ((TextView) landmarkRepository.binding.actionText).setOnClickListener(new CheckMapActionListener(landmarkRepository, 3));
                    ((ImageView) landmarkRepository.binding.markerActionImage).setOnClickListener(new CheckMapActionListener(landmarkRepository, 4));
                    ((LinearLayout) landmarkRepository.binding.actionLayout).setOnClickListener(new CheckMapActionListener(landmarkRepository, 5));

                    reply.writeNoException();
                    return true;
            }
        } catch (RemoteException remoteException) {
            // Any RemoteException from reading or sending parcels becomes an unchecked g_2.
            throw new g_2((Throwable) remoteException);
        }
    }

}
