/*
 * Gives typed access to the location-tracking screen, whose LinearLayout root holds a back
 * ImageView and a RecyclerView. inflate builds activity_location_tracking and forwards the root to
 * bind, which finds both views or throws, naming the first absent id. Its fields match
 * ActivityShowUserDataBinding's, but the two classes read different layouts.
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

public final class ActivityLocationTrackingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView goBackBtn;

    /**
     * This class sets no adapter or layout manager; the holder must supply both before any rows
     * appear.
     */
    @NonNull
    public final RecyclerView mUserDataRecyclerView;

    private ActivityLocationTrackingBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBackBtn,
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
    public static ActivityLocationTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationTrackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; addView then attaches, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_location_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLocationTrackingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in "id" for the error below.
        int id;
        // goBackBtn is checked before mUserDataRecyclerView, so goBackBtn is the one reported when
        // both are absent.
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

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new ActivityLocationTrackingBinding((LinearLayout) rootView, goBackBtn, mUserDataRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
