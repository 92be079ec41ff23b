/*
 * Binds the forgot-password screen: a ComposeView for dialogs, the email InputView, the send
 * button, and two included layouts wrapped in their own bindings. bind() checks the direct
 * children by ID in field order. For each include it calls that binding's bind() on the found
 * view, so a view missing deep inside an include throws from the nested bind. getRoot() returns
 * the ConstraintLayout.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.input.InputView;

/**
 * progressBar and toolbarContainer are includes; their own bind checks their children.
 */
public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final LayoutProgressBarWithBackgroundBinding progressBar;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LayoutToolbarCenteredBinding toolbarContainer;

  private ForgotPasswordFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView dialogComposeView, @NonNull InputView emailInput, @NonNull LayoutProgressBarWithBackgroundBinding progressBar, @NonNull Button sendButton, @NonNull LayoutToolbarCenteredBinding toolbarContainer) {
    this.rootView = rootView;
    this.dialogComposeView = dialogComposeView;
    this.emailInput = emailInput;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when asked; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialogComposeView;
      // The ComposeView is required like any other child; the binding has no optional fields, so
      // every listed ID must exist in the layout.
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.emailInput;
      InputView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Typed as a plain View because the include's root is passed on to
      // LayoutProgressBarWithBackgroundBinding.bind rather than kept itself.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind runs before sendButton is looked up, so a missing child inside this
      // include is reported ahead of any later missing view on this screen.
      LayoutProgressBarWithBackgroundBinding bindingProgressBar = LayoutProgressBarWithBackgroundBinding.bind(progressBar);

      id = R.id.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is built from the view found under R.id.toolbarContainer, and its own
      // bind checks only the children of that view.
      LayoutToolbarCenteredBinding bindingToolbarContainer = LayoutToolbarCenteredBinding.bind(toolbarContainer);

      // Stores the nested bindings, not the raw include views, so callers reach the toolbar and
      // progress children through progressBar and toolbarContainer.
      return new ForgotPasswordFragmentBinding((ConstraintLayout) rootView, dialogComposeView, emailInput, bindingProgressBar, sendButton, bindingToolbarContainer);
    }
    // For example, with every view present except sendButton, id holds R.id.sendButton and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
