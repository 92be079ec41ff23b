/*
 * Binds the layout_progress_bar_with_background tree, a FrameLayout root holding a
 * CircularProgressIndicator, into one object with both as fields. inflate builds the tree and
 * calls bind. bind first requires the indicator to be present by ID, then casts the root. A
 * missing indicator raises a NullPointerException naming its resource ID.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garritix.android.R;

public final class LayoutProgressBarWithBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final FrameLayout progressBarContainer;

  private LayoutProgressBarWithBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull FrameLayout progressBarContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarWithBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarWithBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching; the add is left to the
    // branch below.
    View root = inflater.inflate(R.layout.layout_progress_bar_with_background, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarWithBackgroundBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; a single check handles the failure
    // directly.
    int id = R.id.progressBar;
    CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      // getResourceName gives the full name of the ID resource, so the message identifies the
      // missing view by name rather than by its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast happens after the lookup, so a non-FrameLayout root throws ClassCastException only once
    // the indicator has been found.
    FrameLayout progressBarContainer = (FrameLayout) rootView;

    return new LayoutProgressBarWithBackgroundBinding((FrameLayout) rootView, progressBar,
        progressBarContainer);
  }
}
