/*
 * Binds the home screen layout, a ScrollView root holding a GridLayout, eight CardView tabs and a
 * TextView, with one final field per view. inflate builds activity_home and forwards its root to
 * bind. bind finds the ten views by id and passes them to the private constructor. The binding
 * sets no listeners, so the code that holds it must attach any click handling for the tabs.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final CardView addNewUserTab;

    @NonNull
    public final CardView extraTab1;

    /**
     * The field name is camel-cased, but the layout id is logOut_tabBtn, so search the layout for
     * that spelling.
     */
    @NonNull
    public final CardView logOutTabBtn;

    /**
     * This is android.widget.GridLayout. A layout that uses the androidx GridLayout class under
     * this id would fail the cast when bind assigns it.
     */
    @NonNull
    public final GridLayout tabGridView;

    @NonNull
    public final TextView tabLoadInfo;

    @NonNull
    public final CardView trackMeTab;

    @NonNull
    public final CardView trackingDetailsTab;

    /**
     * Each tab is a CardView, so any click handling is set on the card itself, not on a child
     * inside it.
     */
    @NonNull
    public final CardView userDetailsTab;

    @NonNull
    public final CardView userProfileTab;

    @NonNull
    public final CardView userSettingsTab;

    private ActivityHomeBinding(@NonNull ScrollView rootView, @NonNull CardView addNewUserTab,
            @NonNull CardView extraTab1, @NonNull CardView logOutTabBtn, @NonNull GridLayout tabGridView,
            @NonNull TextView tabLoadInfo, @NonNull CardView trackMeTab, @NonNull CardView trackingDetailsTab,
            @NonNull CardView userDetailsTab, @NonNull CardView userProfileTab, @NonNull CardView userSettingsTab) {
        this.rootView = rootView;
        this.addNewUserTab = addNewUserTab;
        this.extraTab1 = extraTab1;
        this.logOutTabBtn = logOutTabBtn;
        this.tabGridView = tabGridView;
        this.tabLoadInfo = tabLoadInfo;
        this.trackMeTab = trackMeTab;
        this.trackingDetailsTab = trackingDetailsTab;
        this.userDetailsTab = userDetailsTab;
        this.userProfileTab = userProfileTab;
        this.userSettingsTab = userSettingsTab;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; attaching is done by addView below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in "id" for the error below.
        int id;
        // Checks run in the listed order and stop at the first absent view, so only that view's id
        // appears in the exception.
        missingId: {
            id = R.id.addNewUserTab;
            CardView addNewUserTab = ViewBindings.findChildViewById(rootView, id);
            if (addNewUserTab == null) {
                break missingId;
            }

            id = R.id.extraTab1;
            CardView extraTab1 = ViewBindings.findChildViewById(rootView, id);
            if (extraTab1 == null) {
                break missingId;
            }

            // Of all the ids in this binding, only this one has an underscore, which the field
            // name drops.
            id = R.id.logOut_tabBtn;
            CardView logOutTabBtn = ViewBindings.findChildViewById(rootView, id);
            if (logOutTabBtn == null) {
                break missingId;
            }

            id = R.id.tabGridView;
            GridLayout tabGridView = ViewBindings.findChildViewById(rootView, id);
            if (tabGridView == null) {
                break missingId;
            }

            id = R.id.tabLoadInfo;
            TextView tabLoadInfo = ViewBindings.findChildViewById(rootView, id);
            if (tabLoadInfo == null) {
                break missingId;
            }

            id = R.id.trackMeTab;
            CardView trackMeTab = ViewBindings.findChildViewById(rootView, id);
            if (trackMeTab == null) {
                break missingId;
            }

            id = R.id.trackingDetailsTab;
            CardView trackingDetailsTab = ViewBindings.findChildViewById(rootView, id);
            if (trackingDetailsTab == null) {
                break missingId;
            }

            id = R.id.userDetailsTab;
            CardView userDetailsTab = ViewBindings.findChildViewById(rootView, id);
            if (userDetailsTab == null) {
                break missingId;
            }

            id = R.id.userProfileTab;
            CardView userProfileTab = ViewBindings.findChildViewById(rootView, id);
            if (userProfileTab == null) {
                break missingId;
            }

            id = R.id.userSettingsTab;
            CardView userSettingsTab = ViewBindings.findChildViewById(rootView, id);
            if (userSettingsTab == null) {
                break missingId;
            }

            // With all ten children present, the root is cast to ScrollView; a root of any other
            // class throws ClassCastException.
            return new ActivityHomeBinding((ScrollView) rootView, addNewUserTab, extraTab1, logOutTabBtn, tabGridView,
                    tabLoadInfo, trackMeTab, trackingDetailsTab, userDetailsTab, userProfileTab, userSettingsTab);
        }
        // Converts the id left in "id" into its resource name, which makes the failure message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
