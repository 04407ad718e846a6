/*
 * Builds a message bar inside a container found above a given view and hands it to the shared
 * EmojiMetadata instance for display. show climbs from the view to a container, inflates one of
 * two content layouts chosen by two theme attributes, and fills in the text, duration, an optional
 * action button and an optional dismiss callback. It then adjusts the timeout for accessibility.
 * Under the instance's lock, it either restarts the timer of the current entry for the same
 * target, or queues a FrameCallback as next and tries to cancel the current entry before showing
 * the next one.
 */
package com.karumi.dexter.listener;

import app.ui.click.ActionClickListener;
import snackbar.BarCallback;
import snackbar.DismissCallback;
import snackbar.FrameCallback;
import snackbar.MessageBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import emoji.EmojiMetadata;

public class SnackbarUtils {

    /**
     * Throws IllegalArgumentException when neither parent nor any of its ancestors is a
     * CoordinatorLayout or a FrameLayout. A non-null listener alone does not configure the button;
     * action must also be non-null.
     */
    public static void show(View parent, String text, int duration, String action, View.OnClickListener actionListener, DismissCallback dismissCallback) {
        ViewGroup windowContent = null;

        // Walk up the hierarchy to a CoordinatorLayout or the window's content frame
        while (parent != null) {
            if (parent instanceof CoordinatorLayout) {
                windowContent = (ViewGroup) parent;
                break;
            } else if (parent instanceof FrameLayout) {
                if (parent.getId() == android.R.id.content) {
                    windowContent = (ViewGroup) parent;
                    break;
                }
                // A FrameLayout that is not the content frame is kept as a fallback and the climb
                // goes on, so a later CoordinatorLayout, the content frame or an outer FrameLayout
                // replaces it.
                windowContent = (ViewGroup) parent;
            }
            // The loop ends when the parent is not a View, as at the top of the hierarchy.
            View nextParent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
            parent = nextParent;
        }

        if (windowContent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = windowContent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(MessageBar.themeAttrs);
        // A missing attribute gives -1, and either one missing selects the first of the two
        // layouts on the next line.
        int firstResId = attributes.getResourceId(0, -1);
        int secondResId = attributes.getResourceId(1, -1);
        attributes.recycle();

        // Inflated with attachToRoot false, so the layout is not yet attached to windowContent
        // when MessageBar receives it.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(firstResId == -1 || secondResId == -1 ? 2131558475 : 2131558596, windowContent, false);
        MessageBar messageBar = new MessageBar(context, windowContent, contentLayout, contentLayout);
        ((SnackbarContentLayout) messageBar.contentContainer.getChildAt(0)).getMessageView().setText(text);
        messageBar.duration = duration;

        if (action != null && actionListener != null) {
            Button button = ((SnackbarContentLayout) messageBar.contentContainer.getChildAt(0)).getActionView();
            // An empty action string hides the button and clears its listener, and hasAction stays
            // false.
            if (!TextUtils.isEmpty(action)) {
                messageBar.hasAction = true;
                button.setVisibility(View.VISIBLE);
                button.setText(action);
                button.setOnClickListener(new ActionClickListener(0, messageBar, actionListener));
            } else {
                button.setVisibility(View.GONE);
                button.setOnClickListener(null);
                messageBar.hasAction = false;
            }
        }
        if (dismissCallback != null) {
            messageBar.addCallback(dismissCallback);
        }

        EmojiMetadata instance = EmojiMetadata.getInstance();

        int timeout = messageBar.duration;
        // A duration of -2 is kept as is. Otherwise API 29 and later ask the AccessibilityManager
        // for a recommended timeout, passing a wider flag set when there is an action. Older
        // versions switch to -2 only when there is an action and touch exploration is on.
        if (timeout == -2) {
            timeout = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            AccessibilityManager accessibilityManager = messageBar.accessibilityManager;
            int flags = 3;
            if (messageBar.hasAction) {
                flags = 7;
            }
            timeout = accessibilityManager.getRecommendedTimeoutMillis(timeout, flags);
        } else {
            if (messageBar.hasAction && messageBar.accessibilityManager.isTouchExplorationEnabled()) {
                timeout = -2;
            }
        }

        BarCallback target = messageBar.target;
        // Reads and writes of current and next on the shared instance all happen under this lock.
        synchronized (instance.lock) {
            // For the same target, only the duration changes: pending handler messages tied to
            // that FrameCallback are removed before the timeout is scheduled again, so no stale
            // timer fires.
            if (instance.isCurrent(target)) {
                FrameCallback frameCallback = (FrameCallback) instance.current;
                frameCallback.duration = timeout;
                ((Handler) instance.handler).removeCallbacksAndMessages(frameCallback);
                instance.scheduleTimeoutLocked((FrameCallback) instance.current);
            } else {
                FrameCallback next = (FrameCallback) instance.next;
                // A pending next entry for the same target is updated in place rather than
                // replaced by a duplicate.
                if (next != null && target != null && next.callback.get() == target) {
                    ((FrameCallback) instance.next).duration = timeout;
                } else {
                    instance.next = new FrameCallback(timeout, target);
                }
                FrameCallback current = (FrameCallback) instance.current;
                // With no current entry, or when cancelCurrent returns false, the current slot is
                // cleared and the next entry is shown at once; otherwise nothing more happens
                // here.
                if (current == null || !instance.cancelCurrent(current, 4)) {
                    instance.current = null;
                    instance.showNextLocked();
                }
            }
        }
    }
}
