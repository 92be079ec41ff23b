/*
 * Binds the layout_progress_bar resource, whose entire tree is a single CircularProgressIndicator,
 * so the root and the progressBar field refer to the same view. inflate creates the view and
 * passes it to bind, which only casts it. Because there is no child lookup, there is no missing-ID
 * error path.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garritix.android.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final CircularProgressIndicator rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  private LayoutProgressBarBinding(@NonNull CircularProgressIndicator rootView,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CircularProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    CircularProgressIndicator progressBar = (CircularProgressIndicator) rootView;

    return new LayoutProgressBarBinding((CircularProgressIndicator) rootView, progressBar);
  }
}
