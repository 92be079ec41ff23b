/*
 * Wraps the toolbar_rounded layout, whose root is an AppBarLayout, and holds typed references to
 * the root under a second name plus ten children found by ID. The inflate overloads load the
 * layout and hand its root to bind, and bind can also be called on an existing hierarchy. bind
 * casts the root first and then looks up the ten children one at a time. It builds the binding
 * only if none is missing, and otherwise reports the first missing ID in the thrown exception.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.garritix.android.R;

public final class ToolbarRoundedBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one cast of the root view; it
   * exposes the root under its layout name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearTextButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final TextView searchBox;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarComponent;

  private ToolbarRoundedBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageButton backButton, @NonNull ImageButton clearTextButton,
      @NonNull ConstraintLayout container, @NonNull ImageButton menuButton,
      @NonNull Group primaryGroup, @NonNull TextView searchBox, @NonNull ImageButton searchButton,
      @NonNull Group searchGroup, @NonNull TextView title, @NonNull Toolbar toolbarComponent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.clearTextButton = clearTextButton;
    this.container = container;
    this.menuButton = menuButton;
    this.primaryGroup = primaryGroup;
    this.searchBox = searchBox;
    this.searchButton = searchButton;
    this.searchGroup = searchGroup;
    this.title = title;
    this.toolbarComponent = toolbarComponent;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated AppBarLayout, which bind casts; with true,
    // LayoutInflater would return parent instead. Attachment is done by addView only when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_rounded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarRoundedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not an AppBarLayout therefore fails with
      // ClassCastException rather than the missing-ID exception, and appBarLayout needs no null
      // check because it is the root itself.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clearTextButton;
      ImageButton clearTextButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTextButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.primaryGroup;
      Group primaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (primaryGroup == null) {
        break missingId;
      }

      id = R.id.searchBox;
      TextView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarComponent;
      Toolbar toolbarComponent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComponent == null) {
        break missingId;
      }

      return new ToolbarRoundedBinding((AppBarLayout) rootView, appBarLayout, backButton,
          clearTextButton, container, menuButton, primaryGroup, searchBox, searchButton,
          searchGroup, title, toolbarComponent);
    }
    // getResourceName turns the int left in id by the last assignment into its resource name, so
    // the message names the view. For example, the name ends in id/searchBox when searchBox was
    // the first lookup to come back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
