/*
 * Wraps the resrannov_popup_main layout, a root RelativeLayout with two image views and three text
 * views. The inflate overloads inflate the layout without attaching it, add it to the parent if
 * asked, and then call bind. bind resolves the five views in order and creates the instance only
 * when all of them exist; otherwise it throws an error that names the first missing ID.
 */
package com.britevan.resrannov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britevan.resrannov.R;

public final class ResrannovPopupMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textInnstal;

  @NonNull
  public final TextView textdesc;

  @NonNull
  public final TextView txttitle;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private ResrannovPopupMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icIcon,
      @NonNull ImageView imageViewClose, @NonNull TextView textInnstal,
      @NonNull TextView textdesc, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.imageViewClose = imageViewClose;
    this.textInnstal = textInnstal;
    this.textdesc = textdesc;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovPopupMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovPopupMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind casts; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.resrannov_popup_main, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResrannovPopupMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it; if both ic_icon and
    // txttitle are missing, only ic_icon is named.
    missingId: {
      id = R.id.ic_icon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.text_innstal;
      TextView textInnstal = ViewBindings.findChildViewById(rootView, id);
      if (textInnstal == null) {
        break missingId;
      }

      id = R.id.textdesc;
      TextView textdesc = ViewBindings.findChildViewById(rootView, id);
      if (textdesc == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ResrannovPopupMainBinding((RelativeLayout) rootView, icIcon, imageViewClose,
          textInnstal, textdesc, txttitle);
    }
    // Looks up the resource name for the failing ID so the message reads like
    // "<package>:id/textdesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
