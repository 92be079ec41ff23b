/*
 * Binds the add-video dialog layout, exposing its add and close buttons, error text and URL
 * InputView as typed fields. inflate() builds the tree and calls bind(). bind() finds each child
 * by ID in the order buttonAdd, buttonClose, errorMessage, videoUrlInput, and throws naming the
 * first one that is missing. getRoot() gives the LinearLayout to show.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.input.InputView;

/**
 * The add-video dialog: the URL input, its error text and the add and close buttons.
 */
public final class DialogAddVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final InputView videoUrlInput;

  private DialogAddVideoBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAdd, @NonNull ImageView buttonClose, @NonNull TextView errorMessage, @NonNull InputView videoUrlInput) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonClose = buttonClose;
    this.errorMessage = errorMessage;
    this.videoUrlInput = videoUrlInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form has no parent, so the root gets no layout parameters from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_video, parent, false);
    // Added here rather than by inflate, so one path serves both cases. A null parent with
    // attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonAdd;
      // findChildViewById searches the views below rootView. The result is typed by the
      // assignment, so a view of another class under this ID throws ClassCastException.
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.videoUrlInput;
      InputView videoUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlInput == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout, and each field is set from the view found under its
      // own ID.
      return new DialogAddVideoBinding((LinearLayout) rootView, buttonAdd, buttonClose, errorMessage, videoUrlInput);
    }
    // Reached only through break, with id still holding the ID that failed. For example, it holds
    // R.id.errorMessage when both buttons exist but the error text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
