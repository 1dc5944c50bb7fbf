/*
 * Wraps the resrannov_splash_main layout, a RelativeLayout root with a single image view. The
 * inflate overloads inflate the layout and delegate to bind, which finds that one view and builds
 * the binding.
 */
package com.britevan.resrannov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britevan.resrannov.R;

public final class ResrannovSplashMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idImgsplash;

  private ResrannovSplashMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idImgsplash) {
    this.rootView = rootView;
    this.idImgsplash = idImgsplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovSplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovSplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value, which bind casts.
    View root = inflater.inflate(R.layout.resrannov_splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResrannovSplashMainBinding bind(@NonNull View rootView) {
    // With only one view to check, a direct null test replaces the labeled block used by the other
    // bindings.
    ImageView idImgsplash = ViewBindings.findChildViewById(rootView, R.id.id_imgsplash);
    if (idImgsplash == null) {
      // The resource name of id_imgsplash goes into the exception message.
      String missingId = rootView.getResources().getResourceName(R.id.id_imgsplash);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ResrannovSplashMainBinding((RelativeLayout) rootView, idImgsplash);
  }
}
