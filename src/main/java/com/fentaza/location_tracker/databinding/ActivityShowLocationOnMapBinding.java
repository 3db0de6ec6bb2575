/*
 * Wraps the map screen's layout: a LinearLayout root with a single TextView, mSpeed. inflate
 * builds activity_show_location_on_map and passes its root to bind, which fetches that one view
 * and builds the binding.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class ActivityShowLocationOnMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mSpeed;

    private ActivityShowLocationOnMapBinding(@NonNull LinearLayout rootView, @NonNull TextView mSpeed) {
        this.rootView = rootView;
        this.mSpeed = mSpeed;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowLocationOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; a true attachToParent with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_show_location_on_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowLocationOnMapBinding bind(@NonNull View rootView) {
        // With only one view, no labeled block is needed: a missing mSpeed throws at once, naming
        // its resource id.
        int id = R.id.mSpeed;
        TextView mSpeed = ViewBindings.findChildViewById(rootView, id);
        if (mSpeed == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast needs a LinearLayout root; any other root class throws ClassCastException.
        return new ActivityShowLocationOnMapBinding((LinearLayout) rootView, mSpeed);
    }
}
