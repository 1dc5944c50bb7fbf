/*
 * Wraps the resrannov_search_main layout, which holds a progress bar and a RecyclerView. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks progressBar first
 * and then recViewSearch, stops at the first one missing, and builds the binding only when both
 * are found.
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

public final class ResrannovSearchMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recViewSearch;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private ResrannovSearchMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recViewSearch) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recViewSearch = recViewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the root stays the returned view; attachment is done explicitly below.
    View root = inflater.inflate(R.layout.resrannov_search_main, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResrannovSearchMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Each step assigns id before it checks, so id names whichever lookup broke out of the block.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recViewSearch;
      RecyclerView recViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recViewSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ResrannovSearchMainBinding((RelativeLayout) rootView, progressBar, recViewSearch);
    }
    // If progressBar is missing, the message names progressBar even when recViewSearch is missing
    // too, because the checks run in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
