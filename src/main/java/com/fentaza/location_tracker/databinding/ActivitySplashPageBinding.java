/*
 * Binds the splash-page layout to typed view references. inflate builds the tree from
 * R.layout.activity_splash_page and passes its root to bind, which finds five required children by
 * id and hands them, with the root, to the private constructor. Every public field is set once and
 * is non-null, because bind throws instead of building a partial binding.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class ActivitySplashPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerPart;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final TextView networkInfo;

  @NonNull
  public final ImageView poweredby;

  @NonNull
  public final Button reConnectBtn;

  private ActivitySplashPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerPart, @NonNull ImageView logoIcon,
      @NonNull TextView networkInfo, @NonNull ImageView poweredby, @NonNull Button reConnectBtn) {
    this.rootView = rootView;
    this.headerPart = headerPart;
    this.logoIcon = logoIcon;
    this.networkInfo = networkInfo;
    this.poweredby = poweredby;
    this.reConnectBtn = reConnectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by the explicit addView below, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id searched for last, so a break leaves it naming the first view that
    // was not found. The lookup order therefore decides which missing view gets reported.
    missingId: {
      id = R.id.header_part;
      LinearLayout headerPart = ViewBindings.findChildViewById(rootView, id);
      if (headerPart == null) {
        break missingId;
      }

      id = R.id.logo_icon;
      ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.networkInfo;
      TextView networkInfo = ViewBindings.findChildViewById(rootView, id);
      if (networkInfo == null) {
        break missingId;
      }

      id = R.id.poweredby;
      ImageView poweredby = ViewBindings.findChildViewById(rootView, id);
      if (poweredby == null) {
        break missingId;
      }

      id = R.id.reConnectBtn;
      Button reConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (reConnectBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivitySplashPageBinding((LinearLayout) rootView, headerPart, logoIcon,
          networkInfo, poweredby, reConnectBtn);
    }
    // getResourceName turns the numeric id into a "package:id/name" string. If logo_icon is
    // absent, for example, the message ends in ":id/logo_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
