/*
 * Binds the fragment_dashboard_sort_bottom_sheet layout, whose root is a LinearLayout, to five
 * typed child fields. Both inflate overloads end in bind, which looks up each child by id in order
 * and builds the instance only if all are found; otherwise it throws a NullPointerException
 * carrying the full resource name of the first missing id. Only getRoot exposes the root, and no
 * field aliases it.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.checkable.Switch;

public final class FragmentDashboardSortBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cachedFilterContainer;

  @NonNull
  public final Switch downloadedCheckbox;

  @NonNull
  public final TextView filtersText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so any view class in the layout carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private FragmentDashboardSortBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cachedFilterContainer, @NonNull Switch downloadedCheckbox,
      @NonNull TextView filtersText, @NonNull RecyclerView recyclerView, @NonNull View separator) {
    this.rootView = rootView;
    this.cachedFilterContainer = cachedFilterContainer;
    this.downloadedCheckbox = downloadedCheckbox;
    this.filtersText = filtersText;
    this.recyclerView = recyclerView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; if attachToParent is true
    // with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashboard_sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSortBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, a layout lacking filtersText passes the first two lookups and breaks out with
    // id set to R.id.filtersText, so recyclerView and separator are never searched.
    missingId: {
      id = R.id.cachedFilterContainer;
      LinearLayout cachedFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (cachedFilterContainer == null) {
        break missingId;
      }

      id = R.id.downloadedCheckbox;
      Switch downloadedCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (downloadedCheckbox == null) {
        break missingId;
      }

      id = R.id.filtersText;
      TextView filtersText = ViewBindings.findChildViewById(rootView, id);
      if (filtersText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here
      // even though every child was found.
      return new FragmentDashboardSortBottomSheetBinding((LinearLayout) rootView,
          cachedFilterContainer, downloadedCheckbox, filtersText, recyclerView, separator);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources, so that exception would replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
