/*
 * Inflates or wraps the photos viewer layout under a ConstraintLayout root and exposes four
 * required children as non-null fields. Both inflate overloads end in bind. bind checks the
 * children in declaration order and either builds the instance or throws a NullPointerException
 * naming the first absent id.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.garritix.android.R;

/**
 * Holds references only; instances come solely from bind, through the private constructor.
 */
public final class FragmentMapPhotosViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView doneButton;

  /**
   * Typed to the PhotoView class from the com.github.chrisbanes.photoview library. A view of
   * another class under this id makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final PhotoView photoViewerImageView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMapPhotosViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout detailsContainer, @NonNull TextView doneButton,
      @NonNull PhotoView photoViewerImageView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.doneButton = doneButton;
    this.photoViewerImageView = photoViewerImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapPhotosViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapPhotosViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_map_photos_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapPhotosViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.photoViewerImageView;
      PhotoView photoViewerImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoViewerImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentMapPhotosViewerBinding((ConstraintLayout) rootView, detailsContainer,
          doneButton, photoViewerImageView, recyclerView);
    }
    // With doneButton and recyclerView both absent, the break fires at doneButton, so only its
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
