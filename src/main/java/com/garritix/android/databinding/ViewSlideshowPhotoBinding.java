/*
 * Wraps the view_slideshow_photo layout: a CardView root containing one ImageView. inflate loads
 * the layout and passes its root to bind. bind finds the image by ID and builds the binding, or
 * throws naming that ID if it is absent.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class ViewSlideshowPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView photoSlideShowImageView;

  private ViewSlideshowPhotoBinding(@NonNull CardView rootView,
      @NonNull ImageView photoSlideShowImageView) {
    this.rootView = rootView;
    this.photoSlideShowImageView = photoSlideShowImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideshowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlideshowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView. addView attaches it only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_slideshow_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlideshowPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.photoSlideShowImageView;
      ImageView photoSlideShowImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoSlideShowImageView == null) {
        break missingId;
      }

      // The CardView cast comes after the lookup, so a root of another type raises
      // ClassCastException only once the image has been found.
      return new ViewSlideshowPhotoBinding((CardView) rootView, photoSlideShowImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
