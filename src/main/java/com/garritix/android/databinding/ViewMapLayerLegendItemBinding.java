/*
 * Wraps the view_map_layer_legend_item layout: a LinearLayout root with an image view and a label
 * text view. inflate loads the layout and passes its root to bind. bind looks up both children by
 * ID before building the binding, or throws naming the first one that is missing.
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

public final class ViewMapLayerLegendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any widget type under this ID, but callers get
   * only View methods through it.
   */
  @NonNull
  public final View image;

  @NonNull
  public final TextView labelText;

  private ViewMapLayerLegendItemBinding(@NonNull LinearLayout rootView, @NonNull View image,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.image = image;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapLayerLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapLayerLegendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the legend item itself. addView attaches it
    // afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_map_layer_legend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapLayerLegendItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ViewMapLayerLegendItemBinding((LinearLayout) rootView, image, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
