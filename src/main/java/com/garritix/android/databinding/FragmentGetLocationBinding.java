/*
 * Holds references to four views of the fragment_get_location layout under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which checks each ID below the root in
 * field order. It returns a binding only when all four are found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.emptystate.EmptyStateView;
import com.garritix.android.ui.components.input.InputView;

public final class FragmentGetLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InputView searchField;

  /**
   * Reached only from bind, after all four lookups have returned non-null.
   */
  private FragmentGetLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull EmptyStateView emptyStateView,
      @NonNull RecyclerView recyclerView, @NonNull InputView searchField) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned root is the inflated view, not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_get_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still set. For example, if emptyStateView
    // and searchField are both missing, the break comes at emptyStateView, so only that ID is
    // reported.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchField;
      InputView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The cast happens only after all lookups have succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentGetLocationBinding((ConstraintLayout) rootView, backButton, emptyStateView,
          recyclerView, searchField);
    }
    // Only reachable through a break, and id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
