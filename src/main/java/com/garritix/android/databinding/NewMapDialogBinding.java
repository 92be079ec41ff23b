/*
 * Binds the new_map_dialog tree, a root LinearLayout holding one text input, into an object
 * exposing both. inflate builds the tree and calls bind. bind requires the input by ID, then casts
 * the root. If the input is missing, bind throws a NullPointerException naming its ID.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class NewMapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mapName;

  private NewMapDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText mapName) {
    this.rootView = rootView;
    this.mapName = mapName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is not attached by this call.
    View root = inflater.inflate(R.layout.new_map_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMapDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapName;
      EditText mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a non-LinearLayout root throws
      // ClassCastException here.
      return new NewMapDialogBinding((LinearLayout) rootView, mapName);
    }
    // The only way to reach this line is a missing mapName, so id is always R.id.mapName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
