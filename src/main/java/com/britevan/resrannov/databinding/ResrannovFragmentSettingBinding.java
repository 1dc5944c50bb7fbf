/*
 * Binds the three required children of the resrannov_fragment_setting layout (a switch, a
 * LinearLayout and a text view) to typed final fields under a LinearLayout root. Both inflate
 * overloads delegate to bind, which checks each child in order and either returns a complete
 * instance or throws naming the first missing id.
 */
package com.britevan.resrannov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britevan.resrannov.R;

public final class ResrannovFragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvTerm;

  private ResrannovFragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat notifySwitch, @NonNull LinearLayout shareLayout,
      @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.notifySwitch = notifySwitch;
    this.shareLayout = shareLayout;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is only used for layout params, and
    // the explicit addView below requires it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.resrannov_fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResrannovFragmentSettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run notify_switch, share_layout, tv_term; if the switch is found but share_layout is
    // not, id is left at R.id.share_layout and tv_term is never checked.
    missingId: {
      id = R.id.notify_switch;
      SwitchCompat notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new ResrannovFragmentSettingBinding((LinearLayout) rootView, notifySwitch,
          shareLayout, tvTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
