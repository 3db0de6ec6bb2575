/*
 * Binds the user-profile screen. inflate builds R.layout.activity_user_profile, whose root is a
 * ScrollView, and bind resolves eight required children: six TextViews, an ImageView and a
 * CardView. The private constructor stores them in public final fields, so callers fill the
 * TextViews and toggle the container and loader through these fields.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field keeps the capitalised id name DOB exactly as R.id.DOB, so it does not follow the
   * lower-camel style of the others.
   */
  @NonNull
  public final TextView DOB;

  @NonNull
  public final TextView emailID;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final TextView mobileNo;

  @NonNull
  public final CardView userProfileContainer;

  @NonNull
  public final TextView userProfileLoader;

  private ActivityUserProfileBinding(@NonNull ScrollView rootView, @NonNull TextView DOB,
      @NonNull TextView emailID, @NonNull TextView gender, @NonNull ImageView goBackBtn,
      @NonNull TextView holderName, @NonNull TextView mobileNo,
      @NonNull CardView userProfileContainer, @NonNull TextView userProfileLoader) {
    this.rootView = rootView;
    this.DOB = DOB;
    this.emailID = emailID;
    this.gender = gender;
    this.goBackBtn = goBackBtn;
    this.holderName = holderName;
    this.mobileNo = mobileNo;
    this.userProfileContainer = userProfileContainer;
    this.userProfileLoader = userProfileLoader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the id searched for last, so the first absent view in this order (DOB, emailID,
    // gender, goBackBtn, holderName, mobileNo, userProfileContainer, userProfileLoader) is the one
    // reported.
    missingId: {
      id = R.id.DOB;
      TextView DOB = ViewBindings.findChildViewById(rootView, id);
      if (DOB == null) {
        break missingId;
      }

      id = R.id.emailID;
      TextView emailID = ViewBindings.findChildViewById(rootView, id);
      if (emailID == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      id = R.id.holderName;
      TextView holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.mobileNo;
      TextView mobileNo = ViewBindings.findChildViewById(rootView, id);
      if (mobileNo == null) {
        break missingId;
      }

      id = R.id.userProfileContainer;
      // The view is requested as androidx CardView. A view with this id but of another class fails
      // with ClassCastException here, not with the missing-view error.
      CardView userProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileContainer == null) {
        break missingId;
      }

      id = R.id.userProfileLoader;
      // userProfileLoader is a TextView, so the loading state shown under this id is text and not
      // a ProgressBar.
      TextView userProfileLoader = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLoader == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ScrollView.
      return new ActivityUserProfileBinding((ScrollView) rootView, DOB, emailID, gender, goBackBtn,
          holderName, mobileNo, userProfileContainer, userProfileLoader);
    }
    // The message names the first missing id as "package:id/name", for example ending in
    // ":id/mobileNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
