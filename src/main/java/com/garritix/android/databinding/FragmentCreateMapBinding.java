/*
 * Binds the create-map screen: cancel and create buttons, the name InputView, a circular progress
 * indicator, and two includes wrapped in their own bindings. inflate() builds the tree and calls
 * bind(). bind() looks up each child in field order, runs the nested bind for each include as soon
 * as its view is found, and throws naming the first missing ID. getRoot() returns the LinearLayout
 * root.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.input.InputView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * buttonStateSelector and toolbar are includes; their own bind checks their children.
 */
public final class FragmentCreateMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewProfileSectionItemBinding buttonStateSelector;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final InputView nameInput;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final LayoutToolbarCenteredBinding toolbar;

  private FragmentCreateMapBinding(@NonNull LinearLayout rootView, @NonNull ViewProfileSectionItemBinding buttonStateSelector, @NonNull Button cancelButton, @NonNull Button createButton, @NonNull InputView nameInput, @NonNull CircularProgressIndicator progressBar, @NonNull LayoutToolbarCenteredBinding toolbar) {
    this.rootView = rootView;
    this.buttonStateSelector = buttonStateSelector;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.nameInput = nameInput;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the root is added to parent, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_create_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonStateSelector;
      // Held as a plain View because only the included binding built from it is kept.
      View buttonStateSelector = ViewBindings.findChildViewById(rootView, id);
      if (buttonStateSelector == null) {
        break missingId;
      }
      // The state selector reuses the ViewProfileSectionItemBinding layout, whose bind checks that
      // row's own children before any later view here is looked up.
      ViewProfileSectionItemBinding bindingButtonStateSelector = ViewProfileSectionItemBinding.bind(buttonStateSelector);

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      InputView nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This progressBar is a CircularProgressIndicator taken directly, not an include, unlike the
      // progressBar of the forgot-password screen.
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is bound last, so when it is missing, every earlier view was already
      // found.
      LayoutToolbarCenteredBinding bindingToolbar = LayoutToolbarCenteredBinding.bind(toolbar);

      // The root must be a LinearLayout; the two includes are stored as their bindings.
      return new FragmentCreateMapBinding((LinearLayout) rootView, bindingButtonStateSelector, cancelButton, createButton, nameInput, progressBar, bindingToolbar);
    }
    // For example, with only nameInput missing, id is R.id.nameInput and that resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
