/*
 * Receives the server's list of map pointers through a Retrofit callback and stores it on the
 * activity. For each entry it starts an asynchronous Glide bitmap load, and a MarkerIconTarget
 * adds the marker once the image arrives. Network failures and non-success statuses are shown as
 * toasts. HTTP error responses and empty bodies are dropped without any message.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dorrebex.aima.Activities.CheckMapActivity;
import com.dorrebex.aima.Model_Apis.MapPointerResponse;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MapPointerCallback implements Callback {
    public final CheckMapActivity activity;

    public MapPointerCallback(CheckMapActivity activity) {
       this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        String message = t.getLocalizedMessage();
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (!response.isSuccessful())return;
        if (response.body()==null) {
            return;
        }
        MapPointerResponse root;
        root = (MapPointerResponse) response.body();

        // getStatus must not return null or this throws. Any status other than "success", in any
        // letter case, is shown word for word as a toast.
        if (root.getStatus().equalsIgnoreCase("success")) {

            List<MapPointerResponse.Data> pointers = root.getData();
            // The list is stored before the emptiness check, so an empty or null result still
            // replaces the pointers the activity held before.
            this.activity.mapPointers = pointers;
            if (pointers != null && !pointers.isEmpty()) {
                for (MapPointerResponse.Data data : (List<MapPointerResponse.Data>) this.activity.mapPointers) {
                    // Coordinates arrive as strings. A value that isn't a number throws
                    // NumberFormatException and stops the markers after it from being added.
                    LatLng latLng = new LatLng(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()));

                    // load the pointer image as a bitmap and place it on the map as a marker
                    RequestManager requestManager = Glide.b(this.activity).c(this.activity);
                    RequestBuilder builder = new RequestBuilder(requestManager.glide, requestManager, Bitmap.class, requestManager.context).apply(RequestManager.DECODE_TYPE_BITMAP).load(data.getImage());
                    // Each load finishes on its own, so markers appear in the order their images
                    // arrive, not in list order.
                    builder.B(new MarkerIconTarget(this, latLng, data), builder);
                }
            } else {
                Toast.makeText(this.activity, "List is empty! ", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, root.getStatus(), Toast.LENGTH_SHORT).show();
        }
    }
}
