/*
 * Binds the layout_layers_info layout into typed fields: a LinearLayout root with an info icon, a
 * text view and a RecyclerView. inflate creates the tree, optionally attaches it and calls bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class LayoutLayersInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  /**
   * The binding only exposes the RecyclerView; it sets no adapter or layout manager, so these stay
   * as the layout defines them until a caller sets them.
   */
  @NonNull
  public final RecyclerView recyclerViewId;

  @NonNull
  public final TextView textViewId;

  private LayoutLayersInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoIcon,
      @NonNull RecyclerView recyclerViewId, @NonNull TextView textViewId) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.recyclerViewId = recyclerViewId;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_layers_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayersInfoBinding bind(@NonNull View rootView) {
    // If infoIcon is found but recyclerViewId is not, the block exits with id equal to
    // R.id.recyclerViewId, and getResourceName turns it into its full resource name; the
    // textViewId lookup never runs.
    int id;
    missingId: {
      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewId;
      RecyclerView recyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewId == null) {
        break missingId;
      }

      id = R.id.textViewId;
      TextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      return new LayoutLayersInfoBinding((LinearLayout) rootView, infoIcon, recyclerViewId,
          textViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
