// Stand-in for Dexter: withContext(..).withPermission(..).withListener(..).check() reports grant or denial as Android does: the current grant, else the answer to Android's permission request (made through a headless fragment of the activity).
package com.karumi.dexter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class Dexter {
    private static final String FRAGMENT_TAG = "com.karumi.dexter.request";
    private static final int REQUEST_CODE = 42;

    private final Context context;
    private String permission;
    private PermissionListener listener;

    private Dexter(Context context) {
        this.context = context;
    }

    public static Dexter withContext(Context context) {
        return new Dexter(context);
    }

    public Dexter withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    public Dexter withListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        PermissionRequest request = new PermissionRequest(permission);
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted(new PermissionGrantedResponse(request));
            return;
        }
        // Dexter itself starts its own activity to ask, so it works from any context; here any
        // other context gets a denial that is not permanent.
        if (!(context instanceof Activity)) {
            // Without an activity Android can't ask the user.
            listener.onPermissionDenied(new PermissionDeniedResponse(request, false));
            return;
        }
        Activity activity = (Activity) context;
        if (activity.shouldShowRequestPermissionRationale(permission)) {
            // The listener cannot continue or cancel the request with this empty token, as it can
            // with Dexter's, so the check ends at this callback.
            listener.onPermissionRationaleShouldBeShown(request, new PermissionToken() { });
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = request;
        fragment.listener = listener;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        fragment.requestPermissions(new String[] {permission}, REQUEST_CODE);
    }

    public static class RequestFragment extends Fragment {
        PermissionRequest request;
        PermissionListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            Activity activity = getActivity();
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            PermissionListener target = listener;
            listener = null;
            if (activity != null) {
                activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (granted) {
                target.onPermissionGranted(new PermissionGrantedResponse(request));
            } else {
                boolean permanentlyDenied = activity != null && !activity.shouldShowRequestPermissionRationale(request.name);
                target.onPermissionDenied(new PermissionDeniedResponse(request, permanentlyDenied));
            }
        }
    }
}
