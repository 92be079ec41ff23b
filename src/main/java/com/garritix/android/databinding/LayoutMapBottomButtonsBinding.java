/*
 * Binds the layout_map_bottom_buttons tree into one object holding its root LinearLayout, three
 * floating action buttons and a nested binding for an included sub-layout. inflate builds the tree
 * and calls bind. bind finds each required child by ID in a fixed order and wraps the included
 * view with Layout3dButtonBinding.bind. It constructs the result only once every lookup has
 * succeeded. Otherwise the first missing ID becomes a resource name inside a NullPointerException.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garritix.android.R;

public final class LayoutMapBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding rather than a view. The included layout's children are reached through it, and
   * its root is the view found under R.id.button3DLayout.
   */
  @NonNull
  public final Layout3dButtonBinding button3DLayout;

  @NonNull
  public final FloatingActionButton buttonFitToBounds;

  @NonNull
  public final FloatingActionButton buttonLayers;

  @NonNull
  public final FloatingActionButton buttonMyLocation;

  private LayoutMapBottomButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Layout3dButtonBinding button3DLayout,
      @NonNull FloatingActionButton buttonFitToBounds,
      @NonNull FloatingActionButton buttonLayers,
      @NonNull FloatingActionButton buttonMyLocation) {
    this.rootView = rootView;
    this.button3DLayout = button3DLayout;
    this.buttonFitToBounds = buttonFitToBounds;
    this.buttonLayers = buttonLayers;
    this.buttonMyLocation = buttonMyLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.layout_map_bottom_buttons, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapBottomButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button3DLayout;
      View button3DLayout = ViewBindings.findChildViewById(rootView, id);
      if (button3DLayout == null) {
        break missingId;
      }
      // The nested bind runs before the three button lookups, so any exception it raises surfaces
      // before the buttons are checked.
      Layout3dButtonBinding binding_button3DLayout = Layout3dButtonBinding.bind(button3DLayout);

      id = R.id.buttonFitToBounds;
      FloatingActionButton buttonFitToBounds = ViewBindings.findChildViewById(rootView, id);
      if (buttonFitToBounds == null) {
        break missingId;
      }

      id = R.id.buttonLayers;
      FloatingActionButton buttonLayers = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayers == null) {
        break missingId;
      }

      id = R.id.buttonMyLocation;
      FloatingActionButton buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point rather than up front.
      return new LayoutMapBottomButtonsBinding((LinearLayout) rootView, binding_button3DLayout,
          buttonFitToBounds, buttonLayers, buttonMyLocation);
    }
    // Example: with button3DLayout and buttonFitToBounds found but buttonLayers absent, the break
    // leaves id at R.id.buttonLayers and buttonMyLocation is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
