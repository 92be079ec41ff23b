/*
 * Wraps the view_photo_point_item layout: a FrameLayout root with a buttonDeletePhoto image, an
 * imageView, and an included progress-bar layout wrapped in its own nested binding. inflate loads
 * the layout and delegates to bind. bind finds the three children by ID in order, binds the
 * included one through LayoutProgressBarBinding.bind, and builds the result only when all steps
 * succeed. Otherwise it throws naming the first missing ID.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class ViewPhotoPointItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonDeletePhoto;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutProgressBarBinding photoProgressBar;

  private ViewPhotoPointItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonDeletePhoto, @NonNull ImageView imageView,
      @NonNull LayoutProgressBarBinding photoProgressBar) {
    this.rootView = rootView;
    this.buttonDeletePhoto = buttonDeletePhoto;
    this.imageView = imageView;
    this.photoProgressBar = photoProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns this layout's root, which bind needs. addView
    // attaches it only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoPointItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonDeletePhoto;
      ImageView buttonDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePhoto == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.photoProgressBar;
      // The included layout is found as a generic View and converted afterwards. A null here
      // breaks out before the nested bind is ever called.
      View photoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photoProgressBar == null) {
        break missingId;
      }
      LayoutProgressBarBinding binding_photoProgressBar =
          LayoutProgressBarBinding.bind(photoProgressBar);

      // The FrameLayout cast happens only here, after all lookups, so a missing child is reported
      // before a wrong root type would be.
      return new ViewPhotoPointItemBinding((FrameLayout) rootView, buttonDeletePhoto, imageView,
          binding_photoProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
