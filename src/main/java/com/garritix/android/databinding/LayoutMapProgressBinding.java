/*
 * Binds the layout_map_progress tree, whose root is a RelativeLayout holding two text views and a
 * circular progress indicator, into one object with a field for each. inflate builds the tree and
 * calls bind. bind casts the root, then looks up the three children by ID in order. It constructs
 * the binding only if all three are found; the first missing one stops the search and is reported
 * in a NullPointerException.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.garritix.android.R;

public final class LayoutMapProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView emptyViewText;

  @NonNull
  public final TextView loadingParcelInfoLabel;

  @NonNull
  public final CircularProgressIndicator progressBar;

  private LayoutMapProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView emptyViewText,
      @NonNull TextView loadingParcelInfoLabel,
      @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.emptyViewText = emptyViewText;
    this.loadingParcelInfoLabel = loadingParcelInfoLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root correct layout params; the add is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_map_progress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cast comes first, so a root of another type throws ClassCastException before any child
      // lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.emptyViewText;
      // The found view is assigned to a TextView, so a view of another class under this ID throws
      // ClassCastException on this line instead of returning null.
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.loadingParcelInfoLabel;
      TextView loadingParcelInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingParcelInfoLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutMapProgressBinding((RelativeLayout) rootView, container, emptyViewText,
          loadingParcelInfoLabel, progressBar);
    }
    // Example: if both text views exist but the indicator does not, id is R.id.progressBar when
    // the block is left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
