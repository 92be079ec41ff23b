/*
 * Wraps the view_shared_map_photo_viewer_photo layout, whose root is a single ImageView. bind does
 * no ID lookups: it checks the root for null and exposes it as both the root and
 * photoSlideShowImageView.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garritix.android.R;

public final class ViewSharedMapPhotoViewerPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same ImageView as rootView, so changes made through either name apply to the one view.
   */
  @NonNull
  public final ImageView photoSlideShowImageView;

  private ViewSharedMapPhotoViewerPhotoBinding(@NonNull ImageView rootView,
      @NonNull ImageView photoSlideShowImageView) {
    this.rootView = rootView;
    this.photoSlideShowImageView = photoSlideShowImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharedMapPhotoViewerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharedMapPhotoViewerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shared_map_photo_viewer_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharedMapPhotoViewerPhotoBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this check takes the place of the missing-ID exception
    // when the root is null; its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView photoSlideShowImageView = (ImageView) rootView;
    return new ViewSharedMapPhotoViewerPhotoBinding((ImageView) rootView,
        photoSlideShowImageView);
  }
}
