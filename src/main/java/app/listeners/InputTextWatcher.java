/*
 * Reacts to text edits in three places, chosen by mode: the map search field in mode 0, the
 * comment input in mode 1, and the profile edit screen in any other mode. Only onTextChanged does
 * any work, since the before and after callbacks are empty. The host activity and the target
 * binding are kept as general types and cast for each mode. A mode must therefore be paired with
 * the matching activity and binding, or a ClassCastException follows.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callbacks2.TaggedCallback;
import comment.CommentBinding;
import mapsearch.MapDialogBinding;

import com.dorrebex.aima.Activities.CheckMapActivity;
import com.dorrebex.aima.Activities.Comments_Post;
import com.dorrebex.aima.Activities.EditProfile;
import com.dorrebex.aima.R;

public final class InputTextWatcher implements TextWatcher {
    /**
     * The activity that owns the field, cast to CheckMapActivity, Comments_Post or EditProfile
     * depending on the mode.
     */
    public final FragmentActivity host;
    /**
     * The binding whose views are updated: a MapDialogBinding in mode 0 and a CommentBinding in
     * every other mode.
     */
    public final Object target;
    public final int mode;

    public InputTextWatcher(FragmentActivity host, Object target, int mode) {
        this.mode = mode;
        this.host = host;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                // An empty search shows the placeholder and hides the status, results and clear
                // button, and no request is sent.
                if (s.length() == 0) {
                    MapDialogBinding binding = (MapDialogBinding) this.target;
                    binding.placeholderLayout.setVisibility(View.VISIBLE);
                    binding.statusLayout.setVisibility(View.GONE);
                    binding.resultsList.setVisibility(View.GONE);
                    binding.clearButton.setVisibility(View.GONE);

                } else {
                    // Each non-empty change sends a new fetchMapPointers request with the full
                    // text. The reply goes to a TaggedCallback in mode 20 that holds this watcher.
                    MapDialogBinding binding = (MapDialogBinding) this.target;
                    binding.placeholderLayout.setVisibility(View.GONE);
                    binding.resultsList.setVisibility(View.VISIBLE);
                    binding.clearButton.setVisibility(View.VISIBLE);
                    ((CheckMapActivity) this.host).apiService
                            .fetchMapPointers("fetchMapPointers", s.toString())
                            .enqueue(new TaggedCallback(this, 20));

                }
                break;

            case 1:
                CommentBinding binding = (CommentBinding) this.target;
                // The counter shows the typed length against 2000, so 25 characters give
                // "25/2000".
                binding.counterText.setText(s.toString().length() + "/" + "2000");
                // Posting needs at least two characters: a length of 1 disables the button and a
                // length of 2 enables it. The two checks exclude each other, so exactly one of
                // them runs.
                if (s.toString().length() > 1) {
                    binding.postButton.setEnabled(true);
                    binding.postButton
                            .setBackground(((Comments_Post) this.host).getDrawable(R.drawable.button_enabled));
                }

                if (s.toString().length() <= 1) {
                    binding.postButton.setEnabled(false);
                    binding.postButton
                            .setBackground(((Comments_Post) this.host).getDrawable(R.drawable.button_disabled));
                }

                // Above 1950 characters, the last 50 before the shown limit, the counter takes the
                // limit colour. At exactly 1950 it is still black.
                if (s.toString().length() > 1950) {
                    binding.counterText
                            .setTextColor(((Comments_Post) this.host).getColor(R.color.counter_limit));
                } else {
                    binding.counterText
                            .setTextColor(((Comments_Post) this.host).getColor(R.color.black));
                }
                break;

            // Profile mode uses the same two-character rule but does not touch the counter.
            default:
                CommentBinding profileBinding = (CommentBinding) this.target;
                if (s.toString().length() > 1) {
                    profileBinding.postButton.setEnabled(true);
                    profileBinding.postButton
                            .setBackground(((EditProfile) this.host).getDrawable(R.drawable.button_enabled));

                } else {
                    profileBinding.postButton.setEnabled(false);
                    profileBinding.postButton
                            .setBackground(((EditProfile) this.host).getDrawable(R.drawable.button_disabled));
                }
        }
    }

    private final void onSearchChanged(int start, int before, int count, CharSequence s) {}

    private final void validateEdit(Editable s) {}

    private final void onCommentChanged(int start, int before, int count, CharSequence s) {}

    private final void afterEdit(Editable s) {}

    private final void onProfileChanged(int start, int before, int count, CharSequence s) {}

    private final void clearEdit(Editable s) {}
}
