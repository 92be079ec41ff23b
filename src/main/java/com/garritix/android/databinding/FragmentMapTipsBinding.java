/*
 * Binds the map tips layout: a LinearLayout root holding a ComposeView and an included toolbar,
 * which is wrapped in its own LayoutToolbarCenteredBinding. inflate defers to bind, which throws a
 * NullPointerException naming the first missing id.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class FragmentMapTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Nested binding for the included toolbar; its root is the view found under R.id.mapTipsToolbar.
   */
  @NonNull
  public final LayoutToolbarCenteredBinding mapTipsToolbar;

  private FragmentMapTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull LayoutToolbarCenteredBinding mapTipsToolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.mapTipsToolbar = mapTipsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.mapTipsToolbar;
      // Fetched as a plain View because only LayoutToolbarCenteredBinding.bind uses it; the
      // binding, not the view, is stored.
      View mapTipsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapTipsToolbar == null) {
        break missingId;
      }
      LayoutToolbarCenteredBinding binding_mapTipsToolbar = LayoutToolbarCenteredBinding.bind(mapTipsToolbar);

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new FragmentMapTipsBinding((LinearLayout) rootView, composeView,
          binding_mapTipsToolbar);
    }
    // If composeView is absent, the toolbar is never looked up, so the message names composeView
    // even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
