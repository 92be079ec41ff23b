/*
 * Binds the layout_toolbar_centered tree, an AppBarLayout root containing a back-button container,
 * a toolbar and a title, into one object with a field for each. inflate builds the tree and calls
 * bind. bind casts the root, then looks up the three children by ID in order. It constructs the
 * binding only if every lookup succeeds; the first failure is reported by resource name in a
 * NullPointerException.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.garritix.android.R;

public final class LayoutToolbarCenteredBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final Toolbar centeredToolbar;

  @NonNull
  public final TextView title;

  private LayoutToolbarCenteredBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout backButton,
      @NonNull Toolbar centeredToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.centeredToolbar = centeredToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching; the add is done below on
    // request.
    View root = inflater.inflate(R.layout.layout_toolbar_centered, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarCenteredBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Cast comes before any lookup, so a root that is not an AppBarLayout fails immediately with
      // ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.backButton;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.centeredToolbar;
      // The view found under this ID is assigned to the androidx Toolbar type. A view of any other
      // class here throws ClassCastException rather than ending in the missing-view path.
      Toolbar centeredToolbar = ViewBindings.findChildViewById(rootView, id);
      if (centeredToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutToolbarCenteredBinding((AppBarLayout) rootView, appBarLayout, backButton,
          centeredToolbar, title);
    }
    // Example: back button and toolbar found but title missing leaves id at R.id.title, so that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
