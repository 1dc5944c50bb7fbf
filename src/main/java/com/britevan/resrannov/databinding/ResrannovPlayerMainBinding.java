/*
 * Wraps the resrannov_player_main layout in typed view references. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up twenty-eight child views by ID and hands
 * them, with the root, to the private constructor. Because bind is the only caller of that
 * constructor, every instance holds all of these views, non-null and fixed for its lifetime.
 * Callers reach the tree through getRoot and the public fields. A layout that lacks any listed ID
 * fails inside bind, not later when a field is used.
 */
package com.britevan.resrannov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.britevan.resrannov.R;

public final class ResrannovPlayerMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns this same
   * reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adViewLayout;

  /**
   * A seek bar the user can drag, unlike playerProgress below, which is a plain ProgressBar.
   */
  @NonNull
  public final AppCompatSeekBar audioProgressControl;

  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RelativeLayout btnPlayer;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final RelativeLayout btndownload;

  @NonNull
  public final RelativeLayout btnlibrary;

  @NonNull
  public final RelativeLayout btnmenu;

  @NonNull
  public final RelativeLayout btnrete;

  @NonNull
  public final RelativeLayout btnshare;

  /**
   * Kept apart from btndownload (a RelativeLayout) and imgdown; each is looked up by its own ID.
   */
  @NonNull
  public final ImageView download;

  @NonNull
  public final RelativeLayout imgArea;

  @NonNull
  public final ImageView imgdown;

  @NonNull
  public final ImageView imglibrary;

  @NonNull
  public final ImageView imgrete;

  @NonNull
  public final ImageView imgshare;

  /**
   * Layout view from the Google native templates library; bind needs it present like any other
   * view.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final NativeAdLayout nativeListContainer;

  /**
   * A child RelativeLayout found by the parent_view ID, not the same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ProgressBar playerProgress;

  @NonNull
  public final TextView playerTitle;

  @NonNull
  public final TextView slidepanelTimeProgress;

  @NonNull
  public final TextView slidepanelTimeTotal;

  /**
   * A LinearLayout container, while slidepanelTimeProgress and timeTotal are TextViews; code that
   * sets text must use the TextView fields.
   */
  @NonNull
  public final LinearLayout timeProgress;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final LinearLayout titleArea;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * in bind's return statement, because many parameters share a type and a swap would still
   * compile.
   */
  private ResrannovPlayerMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adViewLayout, @NonNull AppCompatSeekBar audioProgressControl,
      @NonNull ImageView btnBackward, @NonNull ImageView btnForward, @NonNull ImageView btnPlay,
      @NonNull RelativeLayout btnPlayer, @NonNull ImageView btnRepeat,
      @NonNull RelativeLayout btndownload, @NonNull RelativeLayout btnlibrary,
      @NonNull RelativeLayout btnmenu, @NonNull RelativeLayout btnrete,
      @NonNull RelativeLayout btnshare, @NonNull ImageView download, @NonNull RelativeLayout imgArea,
      @NonNull ImageView imgdown, @NonNull ImageView imglibrary, @NonNull ImageView imgrete,
      @NonNull ImageView imgshare, @NonNull TemplateView myTemplate,
      @NonNull NativeAdLayout nativeListContainer, @NonNull RelativeLayout parentView,
      @NonNull ProgressBar playerProgress, @NonNull TextView playerTitle,
      @NonNull TextView slidepanelTimeProgress, @NonNull TextView slidepanelTimeTotal,
      @NonNull LinearLayout timeProgress, @NonNull TextView timeTotal,
      @NonNull LinearLayout titleArea) {
    this.rootView = rootView;
    this.adViewLayout = adViewLayout;
    this.audioProgressControl = audioProgressControl;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnPlayer = btnPlayer;
    this.btnRepeat = btnRepeat;
    this.btndownload = btndownload;
    this.btnlibrary = btnlibrary;
    this.btnmenu = btnmenu;
    this.btnrete = btnrete;
    this.btnshare = btnshare;
    this.download = download;
    this.imgArea = imgArea;
    this.imgdown = imgdown;
    this.imglibrary = imglibrary;
    this.imgrete = imgrete;
    this.imgshare = imgshare;
    this.myTemplate = myTemplate;
    this.nativeListContainer = nativeListContainer;
    this.parentView = parentView;
    this.playerProgress = playerProgress;
    this.playerTitle = playerTitle;
    this.slidepanelTimeProgress = slidepanelTimeProgress;
    this.slidepanelTimeTotal = slidepanelTimeTotal;
    this.timeProgress = timeProgress;
    this.timeTotal = timeTotal;
    this.titleArea = titleArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovPlayerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovPlayerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than the parent;
    // bind depends on that to cast the root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.resrannov_player_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ResrannovPlayerMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Each step assigns id before the lookup, so on a break id holds the ID that failed. The
    // checks run in a fixed order and stop at the first gap; if btn_play and titleArea are both
    // absent, only btn_play is reported.
    missingId: {
      id = R.id.adViewLayout;
      // Searches the views under rootView and returns null when no view has the ID.
      RelativeLayout adViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewLayout == null) {
        break missingId;
      }

      id = R.id.audio_progress_control;
      AppCompatSeekBar audioProgressControl = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressControl == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      ImageView btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_player;
      RelativeLayout btnPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btndownload;
      RelativeLayout btndownload = ViewBindings.findChildViewById(rootView, id);
      if (btndownload == null) {
        break missingId;
      }

      id = R.id.btnlibrary;
      RelativeLayout btnlibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnlibrary == null) {
        break missingId;
      }

      id = R.id.btnmenu;
      RelativeLayout btnmenu = ViewBindings.findChildViewById(rootView, id);
      if (btnmenu == null) {
        break missingId;
      }

      id = R.id.btnrete;
      RelativeLayout btnrete = ViewBindings.findChildViewById(rootView, id);
      if (btnrete == null) {
        break missingId;
      }

      id = R.id.btnshare;
      RelativeLayout btnshare = ViewBindings.findChildViewById(rootView, id);
      if (btnshare == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.imgArea;
      RelativeLayout imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.imgdown;
      ImageView imgdown = ViewBindings.findChildViewById(rootView, id);
      if (imgdown == null) {
        break missingId;
      }

      id = R.id.imglibrary;
      ImageView imglibrary = ViewBindings.findChildViewById(rootView, id);
      if (imglibrary == null) {
        break missingId;
      }

      id = R.id.imgrete;
      ImageView imgrete = ViewBindings.findChildViewById(rootView, id);
      if (imgrete == null) {
        break missingId;
      }

      id = R.id.imgshare;
      ImageView imgshare = ViewBindings.findChildViewById(rootView, id);
      if (imgshare == null) {
        break missingId;
      }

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

      id = R.id.playerProgress;
      ProgressBar playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.playerTitle;
      TextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.slidepanel_time_progress;
      TextView slidepanelTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (slidepanelTimeProgress == null) {
        break missingId;
      }

      id = R.id.slidepanel_time_total;
      TextView slidepanelTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (slidepanelTimeTotal == null) {
        break missingId;
      }

      id = R.id.time_progress;
      LinearLayout timeProgress = ViewBindings.findChildViewById(rootView, id);
      if (timeProgress == null) {
        break missingId;
      }

      id = R.id.time_total;
      TextView timeTotal = ViewBindings.findChildViewById(rootView, id);
      if (timeTotal == null) {
        break missingId;
      }

      id = R.id.titleArea;
      LinearLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      // Runs only after all twenty-eight lookups succeed. If the root is not a RelativeLayout, the
      // cast throws ClassCastException.
      return new ResrannovPlayerMainBinding((RelativeLayout) rootView, adViewLayout,
          audioProgressControl, btnBackward, btnForward, btnPlay, btnPlayer, btnRepeat, btndownload,
          btnlibrary, btnmenu, btnrete, btnshare, download, imgArea, imgdown, imglibrary, imgrete,
          imgshare, myTemplate, nativeListContainer, parentView, playerProgress, playerTitle,
          slidepanelTimeProgress, slidepanelTimeTotal, timeProgress, timeTotal, titleArea);
    }
    // Converts the numeric ID into its full resource name, for example "<package>:id/btn_play", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
