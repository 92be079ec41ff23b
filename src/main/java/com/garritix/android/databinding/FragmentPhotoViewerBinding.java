/*
 * Binds the photo viewer layout, whose RelativeLayout root holds an ImageButton and a PhotoView.
 * bind requires both children and reuses the root as photoViewContainer. If a child is missing, it
 * throws a NullPointerException naming the first absent id.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.garritix.android.R;

public final class FragmentPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final PhotoView photoView;

  /**
   * Refers to the same RelativeLayout as rootView; bind supplies the root for both.
   */
  @NonNull
  public final RelativeLayout photoViewContainer;

  private FragmentPhotoViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull PhotoView photoView,
      @NonNull RelativeLayout photoViewContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.photoView = photoView;
    this.photoViewContainer = photoViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_photo_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is not searched by id, because findChildViewById looks only among its
      // descendants. The cast throws a ClassCastException for a root of another type.
      RelativeLayout photoViewContainer = (RelativeLayout) rootView;

      return new FragmentPhotoViewerBinding((RelativeLayout) rootView, backButton, photoView,
          photoViewContainer);
    }
    // If backButton is missing, the break fires before photoView is checked, so backButton's
    // resource name is reported even when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
