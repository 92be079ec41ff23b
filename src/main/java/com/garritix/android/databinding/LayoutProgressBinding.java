/*
 * Binds the layout_progress tree, a root LinearLayout holding a cancel button and a message text
 * view, into one object with a field for each. inflate builds the tree and calls bind. bind looks
 * up the button, casts the root, then looks up the text view. It constructs the binding only when
 * both children exist; otherwise the first missing ID is thrown by name in a NullPointerException.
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

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  /**
   * Is the root view itself, obtained by casting rather than by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textMessage;

  private LayoutProgressBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull LinearLayout container, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.container = container;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is a separate step.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of another type fails after buttonCancel
      // is found but before textMessage is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new LayoutProgressBinding((LinearLayout) rootView, buttonCancel, container,
          textMessage);
    }
    // Example: button present and message missing leaves id at R.id.textMessage, which becomes the
    // name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
