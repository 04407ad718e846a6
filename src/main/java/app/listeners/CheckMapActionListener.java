/*
 * Handles taps on the map screen's controls. The action code fixed at construction picks the
 * behaviour: refresh the location, hide the details panel, open a full-screen search dialog, open
 * the current point in an external map app, share it as text, or show an options menu. The map and
 * share branches read the current point from static fields in AppUtils: labelText, amountOne,
 * amountTwo and descriptionText. Those fields must be filled before these actions run. The other
 * branches act on the activity's own state and views.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import actions.BindingClickListener;
import app.helpers.AppUtils;
import bindings.MapDialogBinding;
import tasks.DelayedTask;

import com.dorrebex.aima.Activities.CheckMapActivity;
import com.dorrebex.aima.R;

public final class CheckMapActionListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. Codes 0 to 4 have their own cases, and any other value,
     * negative ones included, opens the options menu.
     */
    public final int action;
    public final CheckMapActivity activity;

    public CheckMapActionListener(CheckMapActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { //refreshIconClicked
                // Either fine or coarse location is enough. With neither, the click does nothing and no
                // permission is requested.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Runs only when location permission was already granted.
                    activity.fetchLocation();
                }
                return;
            }
            case 1: { //cancelBtnClicked
                // The panel stays in the layout and is only hidden, so a later
                // setVisibility(View.VISIBLE) on it shows it again with its content.
                activity.binding.detailsLayout.setVisibility(View.GONE);
                return;
            }
            case 2: { //searchIconClicked
                // Inflated without a parent, so the root's layout params are not applied; the
                // dialog window is sized explicitly further down.
                View rootView = activity.getLayoutInflater().inflate(R.layout.map_dialog, null, false);
                // missingId always holds the id of the view being looked up, so when a lookup
                // returns null the exception names the first absent view. For example, if both
                // image buttons are found but titleLayout is not, missingId is still titleLayout's
                // id when control reaches the throw.
                int missingId = R.id.businessBackBtn;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.businessBackBtn);
                if (backButton != null) {
                    missingId = R.id.mapSearchClose;
                    ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mapSearchClose);
                    if (closeButton != null) {
                        missingId = R.id.titleLayout;
                        LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
                        if (titleLayout != null) {
                            missingId = R.id.toolbar;
                            LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbarLayout != null) {
                                missingId = 2131362685;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362685);
                                if (recyclerView != null) {
                                    missingId = 2131362748;
                                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, 2131362748);
                                    if (autoCompleteTextView != null) {
                                        // The cast requires the layout's top-level element to be a
                                        // LinearLayout, otherwise this throws ClassCastException.
                                        LinearLayout root = (LinearLayout) rootView;
                                        MapDialogBinding dialogBinding = new MapDialogBinding(root, backButton, closeButton, titleLayout, toolbarLayout, recyclerView, autoCompleteTextView);
                                        Dialog dialog = new Dialog(activity);
                                        dialog.setContentView(root);
                                        // The dialog fills the screen on an opaque white background.
                                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                                        dialog.getWindow().setStatusBarColor(activity.getColor(R.color.colorBlack7));
                                        // The back button only dismisses the dialog, while the
                                        // close button acts through the binding under its own code
                                        // 13.
                                        backButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                                        closeButton.setOnClickListener(new BindingClickListener(dialogBinding, 13));
                                        // Runs a deferred step 300 ms after setup. A Handler built
                                        // with no arguments needs the current thread to have a
                                        // Looper, which the main thread that delivers clicks does.
                                        new Handler().postDelayed(new DelayedTask(6, activity, dialogBinding, false), 300L);
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                                        linearLayoutManager.e1(0);
                                        recyclerView.setLayoutManager(linearLayoutManager);
                                        // The list starts without an adapter, so it shows nothing
                                        // until one is set elsewhere.
                                        recyclerView.setAdapter(null);
                                        // Typed text reaches InputTextWatcher together with the
                                        // dialog binding, so the watcher can update the dialog's
                                        // views.
                                        autoCompleteTextView.addTextChangedListener(new InputTextWatcher(activity, dialogBinding, 0));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the six lookups failed. getResourceName turns missingId
                // into its readable resource name for the message.
                String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 3: { //gmapStartBtnClicked
                String title = AppUtils.labelText;
                // amountOne and amountTwo serve as latitude and longitude, both for centring and
                // for the pin, and the label is encoded so spaces or parentheses don't break the
                // query. With 12.5, 77.1 and "Cafe" the URI becomes
                // geo:12.5,77.1?q=12.5,77.1(Cafe).
                Uri gmmIntentUri = Uri.parse("geo:" + AppUtils.amountOne + "," + AppUtils.amountTwo + "?q=" + AppUtils.amountOne + "," + AppUtils.amountTwo + "(" + Uri.encode(title) + ")");

                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                Intent chooser = Intent.createChooser(mapIntent, "Open with");
                // The plain intent is checked rather than the chooser, because the chooser itself
                // would resolve even when no map app exists.
                if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(chooser);
                } else {
                    Toast.makeText(activity, "No app available to open the map.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: { //shareLocationClicked
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/html"); //setting text html
                String shareMessage;

                try {
                    String newLabel = "Friend's Location";
                    String encodedLabel;
                    // The comparison ignores case. For the default "You are here" label, the link
                    // label becomes "My Location" and the message's name line reads "Friend's
                    // Location". Any other label is used unchanged for both.
                    if (AppUtils.labelText.equalsIgnoreCase("You are here")) {
                        encodedLabel = Uri.encode("My Location");
                        newLabel = "Friend's Location";
                    } else {
                        encodedLabel = Uri.encode(AppUtils.labelText);
                        newLabel = AppUtils.labelText;
                    }

                    // Same coordinates as the map branch, as a web link. Only the label is
                    // encoded, so the coordinates appear as their plain string form.
                    Uri shareUri = Uri.parse("https://maps.google.com/?q=" + AppUtils.amountOne + "," + AppUtils.amountTwo + "&label=" + encodedLabel);

                    shareMessage = "\ud83d\udccd Name: " + newLabel + "\n" + AppUtils.descriptionText + "\n\n\ud83d\udd17 View on Map:\n" + shareUri.toString() + "\n\n\u2728 This location is shared from AIMA - Social App. " + "Discover amazing features! \n\n\ud83d\udcf2 Download our App Now:\n" + "Google Play Store: " + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();

                } catch (Exception e) {
                    // Any exception while building the detailed text lands here, for example a
                    // null labelText making equalsIgnoreCase throw. The fallback is a fixed
                    // promotional message that carries no coordinates.
                    shareMessage = "\u2728 This location is shared from AIMA - Social App. " + "For the best experience. There are more features! \n\n\ud83d\udcf2 *Download our App Now!* [Google Play Store]\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                }

                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // If no app can receive the share, nothing happens and no message is shown, unlike
                // the map branch, which shows a toast.
                if (sharingIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(sharingIntent, "Share using"));
                }
                return;
            }
            default: { //optionsIconClicked
                // Anchored on the tapped view, so the menu opens next to the options icon.
                PopupMenu popup = new PopupMenu(activity, v);
                popup.getMenuInflater().inflate(R.menu.popup, popup.getMenu());
                popup.setOnMenuItemClickListener(new CheckMapMenuListener(activity));
                popup.show();
                return;
            }
        }
    }
}
