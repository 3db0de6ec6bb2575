/*
 * Binds one row of the user list: four ImageViews, six TextViews and mContainer, which is the
 * LinearLayout root itself. inflate builds the row from R.layout.recycleitemview, and bind
 * resolves each child by id before the private constructor stores them. Callers fill the TextViews
 * and attach click handlers to the ImageViews through the public final fields.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class RecycleitemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteUserBtn;

  @NonNull
  public final ImageView disableUserBtn;

  @NonNull
  public final ImageView editUserBtn;

  @NonNull
  public final ImageView enableUserBtn;

  /**
   * mContainer is the same object as the root returned by getRoot, not a separate child layout.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView showDOB;

  @NonNull
  public final TextView showEmailId;

  @NonNull
  public final TextView showGender;

  @NonNull
  public final TextView showMobileNo;

  @NonNull
  public final TextView showPassword;

  @NonNull
  public final TextView showUserName;

  private RecycleitemviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteUserBtn,
      @NonNull ImageView disableUserBtn, @NonNull ImageView editUserBtn,
      @NonNull ImageView enableUserBtn, @NonNull LinearLayout mContainer, @NonNull TextView showDOB,
      @NonNull TextView showEmailId, @NonNull TextView showGender,
      @NonNull TextView showMobileNo, @NonNull TextView showPassword,
      @NonNull TextView showUserName) {
    this.rootView = rootView;
    this.deleteUserBtn = deleteUserBtn;
    this.disableUserBtn = disableUserBtn;
    this.editUserBtn = editUserBtn;
    this.enableUserBtn = enableUserBtn;
    this.mContainer = mContainer;
    this.showDOB = showDOB;
    this.showEmailId = showEmailId;
    this.showGender = showGender;
    this.showMobileNo = showMobileNo;
    this.showPassword = showPassword;
    this.showUserName = showUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleitemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleitemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a list adapter the parent is usually passed with attachToParent false. The row then gets
    // the parent's layout params but is left for the list to attach.
    View root = inflater.inflate(R.layout.recycleitemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleitemviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id searched for last, so a break reports the first missing view. The order is
    // the four ImageViews, then the six TextViews.
    missingId: {
      id = R.id.deleteUserBtn;
      // findChildViewById is generic, so a view carrying this id but of another class throws
      // ClassCastException here instead of reaching the missing-view message.
      ImageView deleteUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteUserBtn == null) {
        break missingId;
      }

      id = R.id.disableUserBtn;
      ImageView disableUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (disableUserBtn == null) {
        break missingId;
      }

      id = R.id.editUserBtn;
      ImageView editUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (editUserBtn == null) {
        break missingId;
      }

      id = R.id.enableUserBtn;
      ImageView enableUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableUserBtn == null) {
        break missingId;
      }

      // The root is the container, so it is cast instead of searched for, since a child search
      // would not match the root's own id. Assigning it leaves id unchanged, so later misses are
      // still reported correctly. A root that is not a LinearLayout throws ClassCastException
      // here, after the four button lookups have passed.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.showDOB;
      TextView showDOB = ViewBindings.findChildViewById(rootView, id);
      if (showDOB == null) {
        break missingId;
      }

      id = R.id.showEmailId;
      TextView showEmailId = ViewBindings.findChildViewById(rootView, id);
      if (showEmailId == null) {
        break missingId;
      }

      id = R.id.showGender;
      TextView showGender = ViewBindings.findChildViewById(rootView, id);
      if (showGender == null) {
        break missingId;
      }

      id = R.id.showMobileNo;
      TextView showMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (showMobileNo == null) {
        break missingId;
      }

      id = R.id.showPassword;
      TextView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.showUserName;
      TextView showUserName = ViewBindings.findChildViewById(rootView, id);
      if (showUserName == null) {
        break missingId;
      }

      // rootView is passed as both the root and mContainer.
      return new RecycleitemviewBinding((LinearLayout) rootView, deleteUserBtn, disableUserBtn,
          editUserBtn, enableUserBtn, mContainer, showDOB, showEmailId, showGender, showMobileNo,
          showPassword, showUserName);
    }
    // The message names the missing id as "package:id/name", for example ending in
    // ":id/showGender" if that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
