/*
 * Wraps the layout_bottom_sheet_close_button layout, whose root is an ImageView with no child
 * views to find, so the binding holds only that root. inflate creates it, optionally adds it to a
 * parent and passes it to bind.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garritix.android.R;

public final class LayoutBottomSheetCloseButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private LayoutBottomSheetCloseButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCloseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCloseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_close_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCloseButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check bind makes before the cast, which throws
    // ClassCastException for a root that is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBottomSheetCloseButtonBinding((ImageView) rootView);
  }
}
