/*
 * Binds the resrannov_item_save layout, a CardView root with text, image and container children,
 * to typed final fields. Both inflate overloads end in bind, which looks up six children in a
 * fixed order and reuses the root itself as lytParent. It either returns the filled instance or
 * throws with the resource name of the first child that came back null.
 */
package com.britevan.resrannov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britevan.resrannov.R;

public final class ResrannovItemSaveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout duration;

  @NonNull
  public final TextView genreArtist;

  /**
   * Same object as the private root, assigned from a cast rather than a lookup.
   */
  @NonNull
  public final CardView lytParent;

  @NonNull
  public final ImageView onlineImg;

  @NonNull
  public final TextView titleDuration;

  @NonNull
  public final TextView titleOffline;

  /**
   * Typed as plain View, so bind accepts any view class under view_gallery_md.
   */
  @NonNull
  public final View viewGalleryMd;

  private ResrannovItemSaveBinding(@NonNull CardView rootView, @NonNull LinearLayout duration,
      @NonNull TextView genreArtist, @NonNull CardView lytParent, @NonNull ImageView onlineImg,
      @NonNull TextView titleDuration, @NonNull TextView titleOffline,
      @NonNull View viewGalleryMd) {
    this.rootView = rootView;
    this.duration = duration;
    this.genreArtist = genreArtist;
    this.lytParent = lytParent;
    this.onlineImg = onlineImg;
    this.titleDuration = titleDuration;
    this.titleOffline = titleOffline;
    this.viewGalleryMd = viewGalleryMd;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResrannovItemSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResrannovItemSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.resrannov_item_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResrannovItemSaveBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Order is duration, genre_artist, the root cast, then onlineImg, title_duration,
    // title_offline, view_gallery_md. Because the cast sits between lookups, a root that is not a
    // CardView throws ClassCastException only after the first two children were found.
    missingId: {
      id = R.id.duration;
      LinearLayout duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.genre_artist;
      TextView genreArtist = ViewBindings.findChildViewById(rootView, id);
      if (genreArtist == null) {
        break missingId;
      }

      CardView lytParent = (CardView) rootView;

      id = R.id.onlineImg;
      ImageView onlineImg = ViewBindings.findChildViewById(rootView, id);
      if (onlineImg == null) {
        break missingId;
      }

      id = R.id.title_duration;
      TextView titleDuration = ViewBindings.findChildViewById(rootView, id);
      if (titleDuration == null) {
        break missingId;
      }

      id = R.id.title_offline;
      TextView titleOffline = ViewBindings.findChildViewById(rootView, id);
      if (titleOffline == null) {
        break missingId;
      }

      // If every other child is present but view_gallery_md is not, id is R.id.view_gallery_md and
      // the exception message ends with that resource's full name.
      id = R.id.view_gallery_md;
      View viewGalleryMd = ViewBindings.findChildViewById(rootView, id);
      if (viewGalleryMd == null) {
        break missingId;
      }

      return new ResrannovItemSaveBinding((CardView) rootView, duration, genreArtist, lytParent,
          onlineImg, titleDuration, titleOffline, viewGalleryMd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
