/*
 * Drives the map screen from creation to teardown. onCreate binds the layout, wires the refresh,
 * close and search buttons to CheckMapActionListener kinds 0 to 2, and starts the text animation
 * by posting TaskRunnable kind 27 on a main-thread Handler. It then asks GoogleMapDelegate for the
 * map. Once MapCallbackStub has stored the map and called onMapConfigured, the map is wrapped in a
 * MapHandle and the pointers and boundary are requested. The user's position is then shown, or
 * location permission is asked for. A granted permission retries the position, and onDestroy drops
 * every pending animation step.
 */
package com.dorrebex.aima.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.MapPointerResponse;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.databinding.ActivityCheckMapBinding;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.internal.GoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import I3.f_2;
import app.holder2.KindHolder;
import app.listeners.CheckMapActionListener;
import app.listeners.MapPointerCallback;
import app.map.MapCallbackStub;
import app.map.SearchBarHost;
import app.solsara.TaskRunnable;
import map.MapHandle;
import mapdelegate.MapDelegate;
import mapmarker.MapMarker;
import markers.MarkerSpec;

/**
 * The map screen: the app's map pointers as markers (a tap shows the place's details), the area
 * boundary, the user's own position, a place search dialog and an animated line of text.
 */
public class CheckMapActivity extends h.j implements SearchBarHost {
    /**
     * Links the permission request in onMapConfigured to its answer in onRequestPermissionsResult.
     */
    public static final int LOCATION_REQUEST = 44;

    public ActivityCheckMapBinding binding;
    // The binding, under the name the text animation reads.
    public ActivityCheckMapBinding a;
    public ApiService apiService;
    public GoogleMapDelegate mapDelegate;
    // The map, as the map-ready callback hands it over (map type, UI settings) ...
    public f_2 map;
    // ... and as the marker and boundary code uses it.
    public MapHandle mapHandle;
    /**
     * Holds the same MapHandle as mapHandle; both are set together in onMapConfigured.
     */
    public MapHandle mMap;
    // The pointers the pointer request writes and a marker tap reads.
    public List<MapPointerResponse.Data> mapPointers;
    /**
     * Starts empty rather than null, so code reading it before the boundary arrives sees no
     * points.
     */
    public List<LatLng> boundaryCoordinates = new ArrayList<>();
    // The "You are here" marker, moved on each location refresh.
    public MapMarker hereMarker;

    // Text animation: the lines, the current one, the typed length, whether it is erasing, its
    // Handler and the delays (ms) per typed character, per erased character and at full length.
    public String[] h = {"Explore places around you", "Tap a marker for details", "Search any place"};
    public int r = 0;
    public int y = 0;
    public boolean E = false;
    public boolean delayElapsed = false;
    public Handler D;
    public int A = 100;
    public int B = 50;
    public int C = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckMapBinding.inflate(getLayoutInflater());
        // The same binding under a second name, set before the animation is posted so its first
        // step finds it.
        a = binding;
        setContentView(binding.root);

        apiService = RetrofitClient.getClient().createService();

        binding.refreshButton.setOnClickListener(new CheckMapActionListener(this, 0));
        binding.closeButton.setOnClickListener(new CheckMapActionListener(this, 1));
        binding.searchButton.setOnClickListener(new CheckMapActionListener(this, 2));

        // Main looper, so each animation step runs on the UI thread and may touch views.
        D = new Handler(Looper.getMainLooper());
        // Posted, not run, so the first step comes after onCreate returns.
        D.post(new TaskRunnable(this, 27));

        // The map answers through MapCallbackStub, which stores it and calls onMapConfigured.
        mapDelegate = new GoogleMapDelegate();
        try {
            mapDelegate.getMapAsync(new MapCallbackStub((SearchBarHost) this));
        } catch (RemoteException e) {
            // A RemoteException means no map: onMapConfigured never runs and no markers, boundary
            // or position appear.
            Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // The map is ready: markers, boundary and the user's position can be added.
    public void onMapConfigured() {
        // Precondition: map was stored by the map-ready callback; every marker call below goes
        // through this handle.
        mapHandle = new MapHandle(new MapDelegate(((zza) map.b).asBinder()));
        mMap = mapHandle;
        // The second argument is sent as an empty string.
        apiService.fetchMapPointers("fetchMapPointers", "").enqueue(new MapPointerCallback(this));
        apiService.getBoundary("getBoundary").enqueue(new KindHolder(this, 26));
        // Either grant suffices, so coarse location alone is enough to try for a fix.
        if (hasLocationPermission()) {
            fetchLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST);
        }
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // Puts a "You are here" marker at the last known position.
    public void fetchLocation() {
        // Returns until the map is ready, so a permission answer that arrives first places no
        // marker.
        if (mapHandle == null) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location location = null;
        try {
            // GPS is tried first and the network only if GPS had no fix, e.g. GPS null with a
            // network fix uses the network fix.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (location == null && manager != null) {
                    location = manager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // A revoked permission or a provider missing on the device counts as no location.
            location = null;
        }
        if (location == null) {
            Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show();
            return;
        }
        MarkerSpec spec = new MarkerSpec();
        spec.position = new LatLng(location.getLatitude(), location.getLongitude());
        spec.title = "You are here";
        if (hereMarker != null) {
            // The previous marker is removed so only one "You are here" marker exists.
            hereMarker.remove();
        }
        hereMarker = mapHandle.addMarker(spec);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current grant rather than grantResults; a denial does nothing further.
        if (requestCode == LOCATION_REQUEST && hasLocationPermission()) {
            fetchLocation();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so the animation stops touching
        // views once the activity is gone.
        D.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
