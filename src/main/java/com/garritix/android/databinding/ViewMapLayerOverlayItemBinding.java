/*
 * Wraps the view_map_layer_overlay_item layout: a RelativeLayout root with an image, its
 * FrameLayout container, a label, a savedLogo image, and an included progress-bar layout that gets
 * its own nested binding. inflate loads the layout and hands the root to bind. bind finds each
 * child by ID in turn and binds the included layout through LayoutProgressBarBinding.bind. It
 * builds the overall binding only after every step succeeds, and otherwise the first missing ID is
 * reported in the thrown exception.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class ViewMapLayerOverlayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView labelText;

  /**
   * Holds the nested binding for the included layout rather than the View found under this ID.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final ImageView savedLogo;

  private ViewMapLayerOverlayItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull FrameLayout imageContainer, @NonNull TextView labelText,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull ImageView savedLogo) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.labelText = labelText;
    this.progressBar = progressBar;
    this.savedLogo = savedLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLayerOverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapLayerOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value the item root. Attaching is optional and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_map_layer_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapLayerOverlayItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Looked up as a plain View because only its presence is checked here; the nested bind call
      // below then wraps it.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // This runs before the savedLogo lookup, so anything it throws surfaces even when savedLogo
      // is also missing.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.savedLogo;
      ImageView savedLogo = ViewBindings.findChildViewById(rootView, id);
      if (savedLogo == null) {
        break missingId;
      }

      return new ViewMapLayerOverlayItemBinding((RelativeLayout) rootView, image, imageContainer,
          labelText, binding_progressBar, savedLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
