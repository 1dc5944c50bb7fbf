/*
 * Binds the children of the resrannov_fragment_recycler layout to typed final fields. Both inflate
 * overloads end in bind, which callers may also use on a root they inflated themselves. bind looks
 * up the five required children in a fixed order and builds the instance only if all are found;
 * otherwise it throws, naming the first missing id.
 */
package com.britevan.resrannov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britevan.resrannov.R;

public final class ResrannovFragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout adViewLayout;

  @NonNull
  public final RelativeLayout nosong;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recView;

  private ResrannovFragmentRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout adViewLayout,
      @NonNull RelativeLayout nosong, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewLayout = adViewLayout;
    this.nosong = nosong;
    this.progressBar = progressBar;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes declared on the root element
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovFragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.resrannov_fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResrannovFragmentRecyclerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that came back
    // null. With adView and adViewLayout found but nosong missing, id is R.id.nosong, and
    // progressBar and recView are never looked up.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewLayout;
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.nosong;
      RelativeLayout nosong = ViewBindings.findChildViewById(rootView, id);
      if (nosong == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ResrannovFragmentRecyclerBinding((RelativeLayout) rootView, adView, adViewLayout,
          nosong, progressBar, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
