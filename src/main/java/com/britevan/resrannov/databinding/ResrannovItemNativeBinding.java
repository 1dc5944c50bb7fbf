/*
 * Binds the resrannov_item_native layout, whose RelativeLayout root holds a TemplateView, a
 * NativeAdLayout from the imported ad libraries and another RelativeLayout, to typed final fields.
 * Inflation goes through bind, which treats the root itself as one of the bound views and looks up
 * the other three children in order, throwing with the first missing id's resource name.
 */
package com.britevan.resrannov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.britevan.resrannov.R;

public final class ResrannovItemNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set to the same object as the root, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout lytNativeList;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NativeAdLayout nativeListContainer;

  @NonNull
  public final RelativeLayout parentView;

  private ResrannovItemNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytNativeList, @NonNull TemplateView myTemplate,
      @NonNull NativeAdLayout nativeListContainer, @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.lytNativeList = lytNativeList;
    this.myTemplate = myTemplate;
    this.nativeListContainer = nativeListContainer;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovItemNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovItemNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the addView below does that and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.resrannov_item_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResrannovItemNativeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // No lookup or id assignment here: the root is reused as lytNativeList, and a root that is
      // not a RelativeLayout fails this cast with ClassCastException before any child is searched.
      RelativeLayout lytNativeList = (RelativeLayout) rootView;

      // If my_template is absent, id is R.id.my_template when the block is left, and the two
      // remaining lookups are skipped.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.native_list_container;
      NativeAdLayout nativeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeListContainer == null) {
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      return new ResrannovItemNativeBinding((RelativeLayout) rootView, lytNativeList, myTemplate,
          nativeListContainer, parentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
