/*
 * Inflates fragment_profile, a ScrollView holding the profile picture, the name and email texts
 * and a column of ten text rows. inflate forwards the caller's parent and attach flag to
 * LayoutInflater. The private constructor then resolves every row by id through Views.find.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrebex.aima.R;

/**
 * Views of fragment_profile.
 */
public final class FragmentProfileBinding {
    public final ScrollView root;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView emailText;
    public final TextView myProfileRow;
    public final TextView myPostsRow;
    public final TextView myVideosRow;
    public final TextView notificationsRow;
    public final TextView usagesRow;
    public final TextView membershipRow;
    public final TextView applyRow;
    public final TextView searchRow;
    public final TextView mapRow;
    public final TextView logoutRow;

    private FragmentProfileBinding(View root) {
        // The cast requires the layout's root to be a ScrollView and throws ClassCastException
        // otherwise.
        this.root = (ScrollView) root;
        this.profileImage = Views.find(root, R.id.profileImage);
        this.nameText = Views.find(root, R.id.nameText);
        this.emailText = Views.find(root, R.id.emailText);
        this.myProfileRow = Views.find(root, R.id.myProfileRow);
        this.myPostsRow = Views.find(root, R.id.myPostsRow);
        this.myVideosRow = Views.find(root, R.id.myVideosRow);
        this.notificationsRow = Views.find(root, R.id.notificationsRow);
        this.usagesRow = Views.find(root, R.id.usagesRow);
        this.membershipRow = Views.find(root, R.id.membershipRow);
        this.applyRow = Views.find(root, R.id.applyRow);
        this.searchRow = Views.find(root, R.id.searchRow);
        this.mapRow = Views.find(root, R.id.mapRow);
        // Each row is its own TextView, and nothing in this class attaches click handling, so the
        // code that owns the binding wires every row.
        this.logoutRow = Views.find(root, R.id.logoutRow);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a non-null parent the root gets that parent's LayoutParams. attachToParent must be
        // false, because true makes LayoutInflater pass parent itself to the constructor.
        return new FragmentProfileBinding(inflater.inflate(R.layout.fragment_profile, parent, attachToParent));
    }
}
