/*
 * Binds one row of the tracking list. The row's LinearLayout root is itself mTrackingContainer,
 * and three TextViews are found inside it by id. inflate builds the row from
 * R.layout.recycle_tracking_items, and bind fills the private constructor, so each row owns its
 * own set of view references.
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

public final class RecycleTrackingItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mTrackingContainer;

  @NonNull
  public final TextView showMobileNo;

  @NonNull
  public final TextView showStatus;

  @NonNull
  public final TextView showUserName;

  private RecycleTrackingItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mTrackingContainer, @NonNull TextView showMobileNo,
      @NonNull TextView showStatus, @NonNull TextView showUserName) {
    this.rootView = rootView;
    this.mTrackingContainer = mTrackingContainer;
    this.showMobileNo = showMobileNo;
    this.showStatus = showStatus;
    this.showUserName = showUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleTrackingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleTrackingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter would normally pass the parent with attachToParent false, so the row gets the
    // parent's layout params but is not added by this method.
    View root = inflater.inflate(R.layout.recycle_tracking_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleTrackingItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is itself the container, so it is taken by cast, not by lookup. findChildViewById
      // searches only below the root and would not match the root's own id. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any id is set.
      LinearLayout mTrackingContainer = (LinearLayout) rootView;

      id = R.id.showMobileNo;
      TextView showMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (showMobileNo == null) {
        break missingId;
      }

      id = R.id.showStatus;
      TextView showStatus = ViewBindings.findChildViewById(rootView, id);
      if (showStatus == null) {
        break missingId;
      }

      id = R.id.showUserName;
      TextView showUserName = ViewBindings.findChildViewById(rootView, id);
      if (showUserName == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and mTrackingContainer return the same object.
      return new RecycleTrackingItemsBinding((LinearLayout) rootView, mTrackingContainer,
          showMobileNo, showStatus, showUserName);
    }
    // id names the first missing TextView in the order showMobileNo, showStatus, showUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
