/*
 * Wraps the view tree of the layout_loading_team resource in one object whose fields point
 * straight at its root LinearLayout, an image view and a text view. Both inflate overloads build
 * the tree and pass it to bind. bind casts the root, looks up the two children by ID and
 * constructs the instance, so callers read fields instead of searching the tree again. If either
 * child is absent, bind throws a NullPointerException that names the missing ID.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class LayoutLoadingTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind fills both from one cast of rootView, so this field needs
   * no ID lookup of its own.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageSelectedTeam;

  @NonNull
  public final TextView textSelectedTeam;

  private LayoutLoadingTeamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageSelectedTeam,
      @NonNull TextView textSelectedTeam) {
    this.rootView = rootView;
    this.container = container;
    this.imageSelectedTeam = imageSelectedTeam;
    this.textSelectedTeam = textSelectedTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater take layout params from the
    // parent without adding the view; the add happens below only when requested.
    View root = inflater.inflate(R.layout.layout_loading_team, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException before any child
      // is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageSelectedTeam;
      ImageView imageSelectedTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedTeam == null) {
        break missingId;
      }

      id = R.id.textSelectedTeam;
      TextView textSelectedTeam = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedTeam == null) {
        break missingId;
      }

      return new LayoutLoadingTeamBinding((LinearLayout) rootView, container, imageSelectedTeam,
          textSelectedTeam);
    }
    // Example: if the image is found but the text view is not, id still holds
    // R.id.textSelectedTeam here, so the exception message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
