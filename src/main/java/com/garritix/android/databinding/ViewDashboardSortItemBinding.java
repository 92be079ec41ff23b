/*
 * Wraps the view_dashboard_sort_item layout: a RelativeLayout root holding an arrow image, a radio
 * button and a text view, each found by ID. Both inflate overloads load the layout and delegate to
 * bind. bind returns a binding only when all three children are found, and otherwise throws with
 * the first missing ID.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class ViewDashboardSortItemBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as RelativeLayout, narrowing the View of the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView text;

  private ViewDashboardSortItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RadioButton radioButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.radioButton = radioButton;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDashboardSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root. addView then
    // attaches it only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_dashboard_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDashboardSortItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order arrow, radioButton, text decides which ID is reported when several are absent. The
    // RelativeLayout cast waits until all three are found.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewDashboardSortItemBinding((RelativeLayout) rootView, arrow, radioButton, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
