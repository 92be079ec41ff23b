/*
 * Wraps the fragment_view_shared_map_info layout, a LinearLayout holding a drag bar layout, a
 * button and two text views. inflate creates the tree and passes it to bind, which finds each
 * child by ID in turn, wraps the drag bar in its own binding and throws NullPointerException
 * naming the first ID not found.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class FragmentViewSharedMapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included drag bar, built from the child with ID dragBar.
   */
  @NonNull
  public final LayoutBottomSheetDragBarBinding dragBar;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Filled from the resource ID view_share_map_body; the field name is its camel-case form, so a
   * search for one name will not find the other.
   */
  @NonNull
  public final TextView viewShareMapBody;

  private FragmentViewSharedMapInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutBottomSheetDragBarBinding dragBar, @NonNull Button gotItButton,
      @NonNull TextView titleLabel, @NonNull TextView viewShareMapBody) {
    this.rootView = rootView;
    this.dragBar = dragBar;
    this.gotItButton = gotItButton;
    this.titleLabel = titleLabel;
    this.viewShareMapBody = viewShareMapBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewSharedMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewSharedMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_view_shared_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewSharedMapInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.dragBar;
      View dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }
      LayoutBottomSheetDragBarBinding bindingDragBar = LayoutBottomSheetDragBarBinding.bind(dragBar);

      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.view_share_map_body;
      TextView viewShareMapBody = ViewBindings.findChildViewById(rootView, id);
      if (viewShareMapBody == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new FragmentViewSharedMapInfoBinding((LinearLayout) rootView, bindingDragBar,
          gotItButton, titleLabel, viewShareMapBody);
    }
    // id holds the last ID tried, which is the missing one; for example, with dragBar present and
    // gotItButton absent it names gotItButton, and titleLabel is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
