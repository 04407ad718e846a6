/*
 * Inflates activity_membership and holds the views for the status line, the membership card's
 * fields, a status badge, two alternative layouts and an action button. inflate creates the
 * unattached tree. The private constructor resolves every field by id through Views.find, in
 * declaration order, before the binding is handed back. Nothing in this class sets the visibility
 * of activeLayout or inactiveLayout, so choosing between them is up to the code that owns the
 * binding.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of activity_membership: the status line, the membership card and the action button.
 */
public final class ActivityMembershipBinding {
    public final ScrollView root;
    public final ImageView backButton;
    public final TextView statusText;
    /**
     * The card's container is looked up from root like every other field, and the card's text and
     * image fields below are separate lookups, not children read from this view.
     */
    public final LinearLayout membershipCard;
    public final TextView cardNumberText;
    public final ImageView profileImage;
    public final TextView cardNameText;
    public final TextView nameText;
    public final TextView fatherNameText;
    public final TextView dobText;
    public final TextView addressText;
    public final TextView validityText;
    public final FrameLayout statusBadge;
    public final LinearLayout activeLayout;
    public final LinearLayout inactiveLayout;
    public final TextView actionButton;

    private ActivityMembershipBinding(View root) {
        // The layout's root must be a ScrollView, otherwise this cast throws before any field is
        // set.
        this.root = (ScrollView) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.statusText = Views.find(root, R.id.statusText);
        this.membershipCard = Views.find(root, R.id.membershipCard);
        this.cardNumberText = Views.find(root, R.id.cardNumberText);
        this.profileImage = Views.find(root, R.id.profileImage);
        this.cardNameText = Views.find(root, R.id.cardNameText);
        this.nameText = Views.find(root, R.id.nameText);
        this.fatherNameText = Views.find(root, R.id.fatherNameText);
        this.dobText = Views.find(root, R.id.dobText);
        this.addressText = Views.find(root, R.id.addressText);
        this.validityText = Views.find(root, R.id.validityText);
        this.statusBadge = Views.find(root, R.id.statusBadge);
        this.activeLayout = Views.find(root, R.id.activeLayout);
        this.inactiveLayout = Views.find(root, R.id.inactiveLayout);
        this.actionButton = Views.find(root, R.id.actionButton);
    }

    public static ActivityMembershipBinding inflate(LayoutInflater inflater) {
        // Returns a new binding whose root has no parent yet.
        return new ActivityMembershipBinding(inflater.inflate(R.layout.activity_membership, null, false));
    }
}
