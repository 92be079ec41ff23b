/*
 * Inflates or wraps the direction bottom-sheet layout and exposes its views as typed, non-null
 * fields. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and wraps the drag-bar include in its own binding. It builds the instance only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first absent id. Fields
 * never change after construction, and getRoot returns the CoordinatorLayout that bind was given.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.input.InputView;

/**
 * Holds view references only. The constructor is private and only bind calls it, so every instance
 * has passed bind's null checks.
 */
public final class FragmentMapGetDirectionBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bottomSheetContainer;

  @NonNull
  public final InputView destinationInput;

  @NonNull
  public final ImageView destinationLocationPin;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final ImageView discontinuedLine;

  /**
   * A nested binding, not a view: its own fields reach the drag bar's children, and its root is
   * the view found under R.id.dragBar.
   */
  @NonNull
  public final LayoutBottomSheetDragBarBinding dragBar;

  @NonNull
  public final InputView fromInput;

  @NonNull
  public final ImageView fromLocationPin;

  @NonNull
  public final TextView getDirectionsTitle;

  @NonNull
  public final Button startButton;

  /**
   * Stores the arguments as given and validates nothing itself; bind has already rejected any
   * null.
   */
  private FragmentMapGetDirectionBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bottomSheetContainer, @NonNull InputView destinationInput,
      @NonNull ImageView destinationLocationPin, @NonNull ComposeView dialogComposeView,
      @NonNull ImageView discontinuedLine, @NonNull LayoutBottomSheetDragBarBinding dragBar,
      @NonNull InputView fromInput, @NonNull ImageView fromLocationPin,
      @NonNull TextView getDirectionsTitle, @NonNull Button startButton) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.destinationInput = destinationInput;
    this.destinationLocationPin = destinationLocationPin;
    this.dialogComposeView = dialogComposeView;
    this.discontinuedLine = discontinuedLine;
    this.dragBar = dragBar;
    this.fromInput = fromInput;
    this.fromLocationPin = fromLocationPin;
    this.getDirectionsTitle = getDirectionsTitle;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapGetDirectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container is used to build the root's layout params and the root
    // is left detached. The caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapGetDirectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent serves only to build
    // layout params and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map_get_direction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapGetDirectionBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetContainer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      RelativeLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.destinationInput;
      InputView destinationInput = ViewBindings.findChildViewById(rootView, id);
      if (destinationInput == null) {
        break missingId;
      }

      id = R.id.destinationLocationPin;
      ImageView destinationLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (destinationLocationPin == null) {
        break missingId;
      }

      id = R.id.dialogComposeView;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.discontinuedLine;
      ImageView discontinuedLine = ViewBindings.findChildViewById(rootView, id);
      if (discontinuedLine == null) {
        break missingId;
      }

      id = R.id.dragBar;
      // Fetched as a plain View because only LayoutBottomSheetDragBarBinding.bind uses it; the
      // binding, not this view, is stored.
      View dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }
      LayoutBottomSheetDragBarBinding binding_dragBar = LayoutBottomSheetDragBarBinding.bind(dragBar);

      id = R.id.fromInput;
      InputView fromInput = ViewBindings.findChildViewById(rootView, id);
      if (fromInput == null) {
        break missingId;
      }

      id = R.id.fromLocationPin;
      ImageView fromLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (fromLocationPin == null) {
        break missingId;
      }

      id = R.id.getDirectionsTitle;
      TextView getDirectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsTitle == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws a ClassCastException
      // if rootView is not a CoordinatorLayout.
      return new FragmentMapGetDirectionBottomSheetBinding((CoordinatorLayout) rootView,
          bottomSheetContainer, destinationInput, destinationLocationPin, dialogComposeView,
          discontinuedLine, binding_dragBar, fromInput, fromLocationPin, getDirectionsTitle,
          startButton);
    }
    // Turns the numeric id left by the break into its full resource name for the message. The
    // checks run in declaration order, so if both fromInput and startButton are absent, id still
    // holds R.id.fromInput when the break fires. That name is reported, and startButton is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
