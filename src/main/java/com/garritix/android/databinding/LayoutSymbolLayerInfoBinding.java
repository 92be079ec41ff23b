/*
 * Binds the layout_symbol_layer_info tree, a root LinearLayout with one description text view,
 * into one object that exposes both. inflate builds the tree and calls bind. bind casts the root,
 * then requires the text view by ID. If the text view is absent, bind throws a
 * NullPointerException naming that ID.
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

public final class LayoutSymbolLayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view again, under a second name; bind assigns it from the root cast.
   */
  @NonNull
  public final LinearLayout containerBubbleLayout;

  @NonNull
  public final TextView descriptionInfoWindow;

  private LayoutSymbolLayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerBubbleLayout, @NonNull TextView descriptionInfoWindow) {
    this.rootView = rootView;
    this.containerBubbleLayout = containerBubbleLayout;
    this.descriptionInfoWindow = descriptionInfoWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSymbolLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSymbolLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; with attachToRoot false it is not added yet.
    View root = inflater.inflate(R.layout.layout_symbol_layer_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSymbolLayerInfoBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the code after the block can report what was missing. With
    // one required child it can only be R.id.descriptionInfoWindow.
    int id;
    missingId: {
      // Cast runs first, so a root that is not a LinearLayout throws ClassCastException before the
      // lookup.
      LinearLayout containerBubbleLayout = (LinearLayout) rootView;

      id = R.id.descriptionInfoWindow;
      TextView descriptionInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfoWindow == null) {
        break missingId;
      }

      return new LayoutSymbolLayerInfoBinding((LinearLayout) rootView, containerBubbleLayout,
          descriptionInfoWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
