/*
 * Gives typed access to the user-data list screen: a LinearLayout root holding a back ImageView
 * and a RecyclerView. Instances come from inflate, which builds activity_show_user_data, or from
 * bind on an existing tree. Either way, both views must be present, or a NullPointerException
 * names the missing one.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class ActivityShowUserDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView goBackBtn;

    /**
     * ActivityLocationTrackingBinding has a field with this name, but this one comes from
     * activity_show_user_data, so the two bindings cannot stand in for each other.
     */
    @NonNull
    public final RecyclerView mUserDataRecyclerView;

    private ActivityShowUserDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBackBtn,
            @NonNull RecyclerView mUserDataRecyclerView) {
        this.rootView = rootView;
        this.goBackBtn = goBackBtn;
        this.mUserDataRecyclerView = mUserDataRecyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowUserDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; addView below does, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_show_user_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowUserDataBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in "id" for the error below.
        int id;
        // If both views are absent, the exception names goBackBtn, since it is checked first.
        missingId: {
            id = R.id.goBackBtn;
            ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (goBackBtn == null) {
                break missingId;
            }

            id = R.id.mUserDataRecyclerView;
            RecyclerView mUserDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mUserDataRecyclerView == null) {
                break missingId;
            }

            // Reached only when both views were found; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ActivityShowUserDataBinding((LinearLayout) rootView, goBackBtn, mUserDataRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
