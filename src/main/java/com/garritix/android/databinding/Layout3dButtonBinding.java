/*
 * Gives typed access to the views of the layout_3d_button layout, whose root is a FrameLayout.
 * Both inflate variants inflate without attaching and then call bind. bind looks up the two image
 * views under the root and throws a NullPointerException naming the first missing id.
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

public final class Layout3dButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView button3D;

  @NonNull
  public final FrameLayout button3DContainer;

  @NonNull
  public final ImageView button3DReplacement;

  private Layout3dButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView button3D,
      @NonNull FrameLayout button3DContainer, @NonNull ImageView button3DReplacement) {
    this.rootView = rootView;
    this.button3D = button3D;
    this.button3DContainer = button3DContainer;
    this.button3DReplacement = button3DReplacement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Layout3dButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout3dButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_3d_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout3dButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button3D;
      ImageView button3D = ViewBindings.findChildViewById(rootView, id);
      if (button3D == null) {
        break missingId;
      }

      // The container is the root view itself, so it is taken by cast rather than searched for; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout button3DContainer = (FrameLayout) rootView;

      id = R.id.button3DReplacement;
      ImageView button3DReplacement = ViewBindings.findChildViewById(rootView, id);
      if (button3DReplacement == null) {
        break missingId;
      }

      return new Layout3dButtonBinding((FrameLayout) rootView, button3D, button3DContainer,
          button3DReplacement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
