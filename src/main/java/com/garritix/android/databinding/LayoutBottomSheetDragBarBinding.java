/*
 * Wraps the layout_bottom_sheet_drag_bar layout, a single plain View, so the binding stores just
 * that root, and getRoot returns it with no cast and no child lookups.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garritix.android.R;

public final class LayoutBottomSheetDragBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutBottomSheetDragBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetDragBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetDragBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for LayoutParams; attaching through addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_drag_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetDragBarBinding bind(@NonNull View rootView) {
    // The null check is the only validation; any View type is accepted, so bind cannot fail on the
    // layout's contents.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBottomSheetDragBarBinding(rootView);
  }
}
