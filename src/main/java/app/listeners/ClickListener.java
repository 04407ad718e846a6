/*
 * Handles taps on a profile screen: kind picks the action and value carries its data. Every kind
 * other than 7 and 8, not only 0, copies value to the clipboard and shows a toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorrebex.aima.Activities.ImageShow;
import com.dorrebex.aima.Activities.ProfileActivity;

/**
 * Clicks on a loaded profile: 7 the profile picture and 8 the cover open the image (value is its
 * URL) full screen; 0 copies the user id (value) to the clipboard.
 */
public final class ClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final String value;
    public final int kind;

    public ClickListener(ProfileActivity activity, String value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 7:
            case 8: {
                // A profile without that picture has nothing to show.
                if (value == null || value.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(activity, ImageShow.class);
                // The URL is the only extra, so the opened screen learns nothing else about the
                // profile.
                intent.putExtra("image", value);
                activity.startActivity(intent);
                break;
            }
            default: {
                // Replaces whatever the clipboard held with value, as given and untrimmed, under
                // the label "User ID".
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("User ID", value));
                Toast.makeText(activity, "User ID copied", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
