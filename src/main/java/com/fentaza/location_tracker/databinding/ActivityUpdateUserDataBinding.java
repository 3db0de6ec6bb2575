/*
 * Binds the update-user-data form. inflate builds R.layout.activity_update_user_data, whose root
 * is a ScrollView, and bind resolves twelve required children before the private constructor
 * stores them in public final fields. The twelve are six EditText fields, a Spinner, a
 * ProgressBar, a TextView, an ImageView, an inner LinearLayout and a Button. Callers use these
 * fields directly and pass getRoot to the activity.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class ActivityUpdateUserDataBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addDobTXT;

  @NonNull
  public final EditText addEmailIDTXT;

  /**
   * Typed as Spinner, not EditText, so code that reads it must use the Spinner selection methods;
   * it has no getText.
   */
  @NonNull
  public final Spinner addGenderTXT;

  @NonNull
  public final EditText addMobileNoTXT;

  @NonNull
  public final EditText addPasswordTXT;

  @NonNull
  public final EditText addRePasswordTXT;

  @NonNull
  public final EditText addUserNameTXT;

  @NonNull
  public final ProgressBar customLoader;

  @NonNull
  public final TextView errorTXT;

  @NonNull
  public final ImageView goBackBtn;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final Button updateUserData;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field has
   * passed its null check by then.
   */
  private ActivityUpdateUserDataBinding(@NonNull ScrollView rootView,
      @NonNull EditText addDobTXT, @NonNull EditText addEmailIDTXT, @NonNull Spinner addGenderTXT,
      @NonNull EditText addMobileNoTXT, @NonNull EditText addPasswordTXT,
      @NonNull EditText addRePasswordTXT, @NonNull EditText addUserNameTXT,
      @NonNull ProgressBar customLoader, @NonNull TextView errorTXT, @NonNull ImageView goBackBtn,
      @NonNull LinearLayout mainContainer, @NonNull Button updateUserData) {
    this.rootView = rootView;
    this.addDobTXT = addDobTXT;
    this.addEmailIDTXT = addEmailIDTXT;
    this.addGenderTXT = addGenderTXT;
    this.addMobileNoTXT = addMobileNoTXT;
    this.addPasswordTXT = addPasswordTXT;
    this.addRePasswordTXT = addRePasswordTXT;
    this.addUserNameTXT = addUserNameTXT;
    this.customLoader = customLoader;
    this.errorTXT = errorTXT;
    this.goBackBtn = goBackBtn;
    this.mainContainer = mainContainer;
    this.updateUserData = updateUserData;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the ScrollView root gets no layout params until it is placed,
    // for example by setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the addView below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id searched for last, so a break reports the first missing view in lookup
    // order. If both errorTXT and goBackBtn were missing, for example, the message would name
    // errorTXT because it is checked first.
    missingId: {
      id = R.id.addDobTXT;
      // findChildViewById is generic, so a view carrying this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view error.
      EditText addDobTXT = ViewBindings.findChildViewById(rootView, id);
      if (addDobTXT == null) {
        break missingId;
      }

      id = R.id.addEmailIDTXT;
      EditText addEmailIDTXT = ViewBindings.findChildViewById(rootView, id);
      if (addEmailIDTXT == null) {
        break missingId;
      }

      id = R.id.addGenderTXT;
      Spinner addGenderTXT = ViewBindings.findChildViewById(rootView, id);
      if (addGenderTXT == null) {
        break missingId;
      }

      id = R.id.addMobileNoTXT;
      EditText addMobileNoTXT = ViewBindings.findChildViewById(rootView, id);
      if (addMobileNoTXT == null) {
        break missingId;
      }

      id = R.id.addPasswordTXT;
      EditText addPasswordTXT = ViewBindings.findChildViewById(rootView, id);
      if (addPasswordTXT == null) {
        break missingId;
      }

      id = R.id.addRePasswordTXT;
      EditText addRePasswordTXT = ViewBindings.findChildViewById(rootView, id);
      if (addRePasswordTXT == null) {
        break missingId;
      }

      id = R.id.addUserNameTXT;
      EditText addUserNameTXT = ViewBindings.findChildViewById(rootView, id);
      if (addUserNameTXT == null) {
        break missingId;
      }

      id = R.id.customLoader;
      ProgressBar customLoader = ViewBindings.findChildViewById(rootView, id);
      if (customLoader == null) {
        break missingId;
      }

      id = R.id.errorTXT;
      TextView errorTXT = ViewBindings.findChildViewById(rootView, id);
      if (errorTXT == null) {
        break missingId;
      }

      id = R.id.goBackBtn;
      ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      // mainContainer is a descendant found by id, separate from the ScrollView root returned by
      // getRoot.
      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.updateUserData;
      Button updateUserData = ViewBindings.findChildViewById(rootView, id);
      if (updateUserData == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ScrollView.
      return new ActivityUpdateUserDataBinding((ScrollView) rootView, addDobTXT, addEmailIDTXT,
          addGenderTXT, addMobileNoTXT, addPasswordTXT, addRePasswordTXT, addUserNameTXT,
          customLoader, errorTXT, goBackBtn, mainContainer, updateUserData);
    }
    // The id is resolved to a "package:id/name" string, so the message names the view, for example
    // ending in ":id/addMobileNoTXT".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
