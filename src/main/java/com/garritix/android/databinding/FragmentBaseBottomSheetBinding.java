/*
 * Binds the base bottom sheet layout: a FrameLayout that holds the sheet's content and an included
 * drag bar wrapped in its own binding. inflate() creates the tree and passes it to bind(), which
 * finds both children by ID and builds the drag bar binding from its view. A missing child throws
 * with its resource name. getRoot() gives the LinearLayout.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

/**
 * The frame of the base bottom sheet; subclasses add their content to bottomSheetContent.
 */
public final class FragmentBaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomSheetContent;

  @NonNull
  public final LayoutBottomSheetDragBarBinding dragBar;

  private FragmentBaseBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomSheetContent, @NonNull LayoutBottomSheetDragBarBinding dragBar) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.dragBar = dragBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the view is added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetContent;
      // The content frame is found first, so when both children are missing the message names
      // bottomSheetContent.
      FrameLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.dragBar;
      View dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }
      // The drag bar's own bind checks its children, so a faulty include throws from there, not
      // from this method's message below.
      LayoutBottomSheetDragBarBinding bindingDragBar = LayoutBottomSheetDragBarBinding.bind(dragBar);

      // The root must be a LinearLayout for this cast; content is expected to go into
      // bottomSheetContent rather than into the root.
      return new FragmentBaseBottomSheetBinding((LinearLayout) rootView, bottomSheetContent, bindingDragBar);
    }
    // id still holds whichever of the two IDs failed, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
