/*
 * Wraps the inflated fragment_state_bottom_sheet layout in typed fields for its buttons, list,
 * search input, title and drag bar. inflate creates the View tree and hands it to bind, which
 * resolves each child by ID and fails with NullPointerException on the first absent one; the
 * private constructor only stores the results. The root ConstraintLayout is stored twice, as
 * rootView and as container.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.input.InputView;

/**
 * Final with a private constructor, so instances come only from bind or the inflate methods that
 * call it.
 */
public final class FragmentStateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelState;

  /**
   * Same object as rootView; bind assigns the root here rather than looking up a child view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Binding for the included drag bar layout, built from the child with ID dragBar.
   */
  @NonNull
  public final LayoutBottomSheetDragBarBinding dragBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button saveState;

  @NonNull
  public final RecyclerView statesList;

  @NonNull
  public final InputView textSearchLocation;

  @NonNull
  public final TextView titleText;

  private FragmentStateBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelState, @NonNull ConstraintLayout container,
      @NonNull LayoutBottomSheetDragBarBinding dragBar, @NonNull Guideline guideline,
      @NonNull Button saveState, @NonNull RecyclerView statesList,
      @NonNull InputView textSearchLocation, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelState = cancelState;
    this.container = container;
    this.dragBar = dragBar;
    this.guideline = guideline;
    this.saveState = saveState;
    this.statesList = statesList;
    this.textSearchLocation = textSearchLocation;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root; parent only supplies layout params,
    // and the addView below throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_state_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancelState;
      Button cancelState = ViewBindings.findChildViewById(rootView, id);
      if (cancelState == null) {
        break missingId;
      }

      // The root itself fills container with no lookup, so id still holds R.id.cancelState here; a
      // root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dragBar;
      View dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }
      // Bound before the next lookup, so a failure inside LayoutBottomSheetDragBarBinding.bind
      // comes before any check of guideline and the later IDs.
      LayoutBottomSheetDragBarBinding bindingDragBar = LayoutBottomSheetDragBarBinding.bind(dragBar);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.saveState;
      Button saveState = ViewBindings.findChildViewById(rootView, id);
      if (saveState == null) {
        break missingId;
      }

      id = R.id.statesList;
      RecyclerView statesList = ViewBindings.findChildViewById(rootView, id);
      if (statesList == null) {
        break missingId;
      }

      id = R.id.textSearchLocation;
      InputView textSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (textSearchLocation == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentStateBottomSheetBinding((ConstraintLayout) rootView, cancelState, container,
          bindingDragBar, guideline, saveState, statesList, textSearchLocation, titleText);
    }
    // id names the first child not found, as the early break leaves it; for example, a missing
    // statesList after cancelState through saveState were found gives the resource name of
    // statesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
