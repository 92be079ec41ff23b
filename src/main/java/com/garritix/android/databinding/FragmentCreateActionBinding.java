/*
 * Binds the dashboard create sheet, whose two TextViews start creating a folder or a map.
 * inflate() builds the layout and calls bind(), which requires both views by ID and throws naming
 * the first one absent. getRoot() returns the LinearLayout to place in the sheet.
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

/**
 * The create sheet of the dashboard: create a folder or a map.
 */
public final class FragmentCreateActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createFolder;

  @NonNull
  public final TextView createMap;

  private FragmentCreateActionBinding(@NonNull LinearLayout rootView, @NonNull TextView createFolder, @NonNull TextView createMap) {
    this.rootView = rootView;
    this.createFolder = createFolder;
    this.createMap = createMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added to parent afterwards; parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_create_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.createFolder;
      // Both options are TextViews, typed at the assignment, so another view class under this ID
      // throws ClassCastException.
      TextView createFolder = ViewBindings.findChildViewById(rootView, id);
      if (createFolder == null) {
        break missingId;
      }

      id = R.id.createMap;
      TextView createMap = ViewBindings.findChildViewById(rootView, id);
      if (createMap == null) {
        break missingId;
      }

      // Succeeds only when both views exist and the root is a LinearLayout.
      return new FragmentCreateActionBinding((LinearLayout) rootView, createFolder, createMap);
    }
    // For example, if createFolder exists but createMap does not, id is R.id.createMap and the
    // exception reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
