/*
 * Binds the resrannov_item_track layout, a CardView root holding a RelativeLayout, an image, a
 * LinearLayout and three text views, to typed final fields. Either inflate overload inflates the
 * layout and passes it to bind. bind reuses the root as lytParent, looks up six children in fixed
 * order, and either builds the instance or throws with the first missing id's resource name.
 */
package com.britevan.resrannov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britevan.resrannov.R;

public final class ResrannovItemTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout duration;

  /**
   * Refers to the root itself, set by a cast in bind rather than found by id.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final RelativeLayout online;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final TextView titleArtist;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleOnline;

  private ResrannovItemTrackBinding(@NonNull CardView rootView, @NonNull LinearLayout duration,
      @NonNull CardView lytParent, @NonNull RelativeLayout online, @NonNull ImageView onlineImg,
      @NonNull TextView titleArtist, @NonNull TextView titleDuration,
      @NonNull TextView titleOnline) {
    this.rootView = rootView;
    this.duration = duration;
    this.lytParent = lytParent;
    this.online = online;
    this.onlineImg = onlineImg;
    this.titleArtist = titleArtist;
    this.titleDuration = titleDuration;
    this.titleOnline = titleOnline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.resrannov_item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResrannovItemTrackBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookup order is duration, the root cast, online, onlineImg, title_artist, title_duration,
    // title_online; a root that is not a CardView throws ClassCastException only if duration was
    // found first.
    missingId: {
      id = R.id.duration;
      LinearLayout duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      CardView lytParent = (CardView) rootView;

      // If online is missing, id is R.id.online when the block is left, and none of the four later
      // children are looked up.
      id = R.id.online;
      RelativeLayout online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.onlineImg;
      ImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.title_artist;
      TextView titleArtist = ViewBindings.findChildViewById(rootView, id);
      if (titleArtist == null) {
        break missingId;
      }

      id = R.id.title_duration;
      TextView titleDuration = ViewBindings.findChildViewById(rootView, id);
      if (titleDuration == null) {
        break missingId;
      }

      id = R.id.title_online;
      TextView titleOnline = ViewBindings.findChildViewById(rootView, id);
      if (titleOnline == null) {
        break missingId;
      }

      // The root is cast twice to CardView, once for lytParent and once here, so both fields point
      // to the same view.
      return new ResrannovItemTrackBinding((CardView) rootView, duration, lytParent, online,
          onlineImg, titleArtist, titleDuration, titleOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
