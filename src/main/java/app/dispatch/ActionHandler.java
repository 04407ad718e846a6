/*
 * As a database listener, onDataChange sends snapshots of kinds 21, 22 and 15 to showBanners,
 * showFeedBanners and showUsages and leaves every other kind alone; a cancelled read is only
 * logged. primary and secondary are untyped, and each method casts them to what its kind needs, so
 * a handler must be built with exactly those objects. The server path, enqueueUpdate and
 * updateCounter, reads neither field.
 */
package app.dispatch;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.models.SlideModel;
import com.dorrebex.aima.Activities.UsagesActivity;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.BannerModel;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import api.UserStatsClient;
import app.callbacks2.TaggedCallback;
import app.ui.FeedFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class for several jobs; kind picks the job:
 * 21 - listener on "banners" for the home screen: fills secondary (the slide list) and shows it in
 *      the image slider of primary (the home fragment).
 * 22 - listener on "banners" for the feed: fills primary (the BannerModel list) and shows one
 *      image per banner in the banner switcher of secondary (the feed fragment), in the same order,
 *      so the switcher's shown child is the index of its banner (ActionClickListener's banner tap
 *      reads secondary and that list).
 * 27 - the user record on the server: enqueueUpdate changes one field and then runs a callback.
 * 15 - one-time read of "others" for the usages screen (primary: its callback, secondary: the
 *      user): the signed-in user's usages become the screen's rows.
 * 25 - a cache slot of ResourceCache; no member is used.
 * A handler built with the kind alone holds a lock object in primary and a queue in secondary.
 */
public final class ActionHandler implements ValueEventListener, UserStatsClient {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * With the kind alone, primary is a new plain Object and secondary an ArrayBlockingQueue of
     * capacity 100.
     */
    public ActionHandler(int kind) {
        this.kind = kind;
        this.primary = new Object();
        this.secondary = new ArrayBlockingQueue<Object>(100);
    }

    /**
     * Both objects are stored as given, with no type check; a wrong type surfaces only as a
     * ClassCastException when onDataChange casts them for the kind.
     */
    public ActionHandler(int kind, Object primary, Object secondary, boolean unused) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (kind) {
            case 21:
                showBanners(snapshot);
                break;
            case 22:
                showFeedBanners(snapshot);
                break;
            case 15:
                showUsages(snapshot);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // A cancelled read changes no list or view, so each keeps its last contents.
        Log.w("ActionHandler", "Read cancelled (kind " + kind + "): " + error.getMessage());
    }

    // The picture of a banner is its "image" child (a URL), beside the message and link that
    // BannerModel holds.
    private static String imageOf(DataSnapshot banner) {
        // Read as Object, a node with children yields a Map; a leaf value or a node without
        // "image" gives null, and a non-string image becomes text through toString.
        Object value = banner.getValue(Object.class);
        if (value instanceof Map) {
            Object image = ((Map<?, ?>) value).get("image");
            if (image != null) {
                return image.toString();
            }
        }
        return null;
    }

    // Each child of "banners" with an image gives one slide; the list is rebuilt on every change.
    @SuppressWarnings("unchecked")
    private void showBanners(DataSnapshot snapshot) {
        List<SlideModel> slides = (List<SlideModel>) secondary;
        // secondary is the caller's slide list; it is cleared first, so each change replaces the
        // slides instead of adding to them.
        slides.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            String image = imageOf(child);
            // Banners without an image are left out, so the slider can hold fewer slides than
            // there are banners.
            if (image != null) {
                slides.add(new SlideModel(image));
            }
        }
        View root = ((Fragment) primary).getView();
        // With no fragment view, before creation or after destruction, only the list is updated;
        // the slider gets a copy, so later clears of the shared list do not touch what it was
        // given.
        if (root != null) {
            ImageSlider slider = root.findViewById(R.id.imageSlider);
            if (slider != null) {
                slider.setImageList(new ArrayList<>(slides));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void showFeedBanners(DataSnapshot snapshot) {
        List<BannerModel> banners = (List<BannerModel>) primary;
        FeedFragment feed = (FeedFragment) secondary;
        Context context = feed.getActivity();
        // A fragment detached from its activity or without a binding gets nothing, and banners
        // keeps its old contents.
        if (context == null || feed.binding == null) {
            return;
        }
        ViewFlipper switcher = feed.binding.bannerSwitcher;
        // Flipping stops and all children are removed before the rebuild, so the switcher and
        // banners are refilled together and child i always belongs to banners.get(i).
        switcher.stopFlipping();
        switcher.removeAllViews();
        banners.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            BannerModel banner = child.getValue(BannerModel.class);
            // A child that does not map to BannerModel is skipped for both lists, which keeps the
            // indexes aligned.
            if (banner == null) {
                continue;
            }
            ImageView picture = new ImageView(context);
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String image = imageOf(child);
            // A banner without an image still adds an empty ImageView, so it keeps its place and
            // index in the switcher.
            if (image != null) {
                Glide.with(context).load(image).into(picture);
            }
            banners.add(banner);
            switcher.addView(picture);
        }
        // Example: no banners hides the switcher, one banner shows it without flipping, and two or
        // more start automatic flipping.
        switcher.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
        if (banners.size() > 1) {
            switcher.startFlipping();
        }
    }

    // "others" holds each user's usage texts under their uid (others/<uid>/<key> = "Posted a
    // photo"). They replace the screen's rows and are kept as "usages_list" for the next opening.
    private void showUsages(DataSnapshot others) {
        // primary is a TaggedCallback whose target is the usages screen; its auth, usages list and
        // adapter are used directly.
        UsagesActivity activity = (UsagesActivity) ((TaggedCallback) primary).target;
        FirebaseUser user = activity.auth.getCurrentUser();
        for (DataSnapshot mine : others.getChildren()) {
            // Only the child keyed by the signed-in uid is used; signed out, every child is
            // skipped and the screen's rows stay as they were.
            if (user == null || !mine.getKey().equals(user.getUid())) {
                continue;
            }
            activity.usages.clear();
            for (DataSnapshot usage : mine.getChildren()) {
                // String.valueOf turns each value into text, so a number shows in its text form
                // and a null value as "null".
                activity.usages.add(String.valueOf(usage.getValue(Object.class)));
            }
            // The new rows are saved as a JSON array of strings before the adapter is refreshed.
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("usages_list", new Gson().toJson(activity.usages)).apply();
            activity.adapter.refresh();
        }
    }

    /**
     * Changes field of user uid on the server: a counter by the signed amount in value, any other
     * field to value. callback runs on the main thread once the server has answered or the request
     * failed.
     */
    public void enqueueUpdate(String uid, String field, String value, Runnable callback) {
        // The callback runs in every outcome, an HTTP error, a non-success status or a network
        // failure, so the caller always continues; failures are only logged.
        RetrofitClient.getClient().createService().updateUserField("updateUserField", uid, field, value).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse body = response.body();
                // Example: a 200 reply with status "Success" counts as done because case is
                // ignored; a 500 reply logs the HTTP message, since Retrofit gives no body for
                // unsuccessful replies.
                if (!response.isSuccessful() || body == null || !"success".equalsIgnoreCase(body.getStatus())) {
                    Log.w("ActionHandler", "Update of " + field + " for " + uid + " not done: "
                            + (body != null ? body.getMessage() : response.message()));
                }
                callback.run();
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.w("ActionHandler", "Update of " + field + " for " + uid + " failed", t);
                callback.run();
            }
        });
    }

    @Override
    public void updateCounter(String uid, String field, String delta, Runnable callback) {
        // A counter change uses the same request: the signed delta, such as "-1" to lower a
        // counter by one, travels as the value.
        enqueueUpdate(uid, field, delta, callback);
    }
}
