/*
 * Binds the layout_plan_updated tree into one object that exposes its root LinearLayout and three
 * text views. inflate builds the tree and hands it to bind. bind looks up the body, button and
 * title views by ID in that order, and only then casts the root. If any lookup fails, the ID of
 * the first missing view is turned into its resource name and thrown inside a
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class LayoutPlanUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkPlanDialogBody;

  @NonNull
  public final TextView checkPlanDialogButton;

  @NonNull
  public final TextView checkPlanDialogTitle;

  /**
   * This field is the root itself; bind assigns it from a cast of rootView, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout loadingContainer;

  private LayoutPlanUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkPlanDialogBody, @NonNull TextView checkPlanDialogButton,
      @NonNull TextView checkPlanDialogTitle, @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.checkPlanDialogBody = checkPlanDialogBody;
    this.checkPlanDialogButton = checkPlanDialogButton;
    this.checkPlanDialogTitle = checkPlanDialogTitle;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlanUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlanUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot false the inflater does not add
    // the view to it.
    View root = inflater.inflate(R.layout.layout_plan_updated, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlanUpdatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkPlanDialogBody;
      TextView checkPlanDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (checkPlanDialogBody == null) {
        break missingId;
      }

      id = R.id.checkPlanDialogButton;
      TextView checkPlanDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (checkPlanDialogButton == null) {
        break missingId;
      }

      id = R.id.checkPlanDialogTitle;
      TextView checkPlanDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkPlanDialogTitle == null) {
        break missingId;
      }

      // Unlike the text views, this comes from casting the root, and the cast runs after the three
      // lookups. A root that is not a LinearLayout therefore fails only once all children are
      // found.
      LinearLayout loadingContainer = (LinearLayout) rootView;

      return new LayoutPlanUpdatedBinding((LinearLayout) rootView, checkPlanDialogBody,
          checkPlanDialogButton, checkPlanDialogTitle, loadingContainer);
    }
    // Example: body and button present but title missing leaves id at R.id.checkPlanDialogTitle,
    // so the message names the title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
