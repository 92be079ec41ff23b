/*
 * Binds the login layout under a ConstraintLayout root: a Compose dialog host, two TextViews and
 * three included layouts, each wrapped in its own binding class. inflate inflates
 * R.layout.fragment_login and passes the root to bind. bind looks up each child by id in order,
 * null-checks it and, for an included layout, passes the found view to that layout's bind. The
 * first missing id stops the lookups and is reported by resource name in a NullPointerException.
 * The root is stored twice, as rootView and as container.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final TextView labelNoAccount;

  /**
   * Holds the binding built from the included progress view rather than the View itself;
   * signInForm and toolbarContainer follow the same pattern.
   */
  @NonNull
  public final LayoutProgressBarWithBackgroundBinding progressBar;

  @NonNull
  public final SignInFormBinding signInForm;

  @NonNull
  public final TextView signUpLink;

  @NonNull
  public final LayoutToolbarCenteredBinding toolbarContainer;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ComposeView dialogComposeView,
      @NonNull TextView labelNoAccount, @NonNull LayoutProgressBarWithBackgroundBinding progressBar,
      @NonNull SignInFormBinding signInForm, @NonNull TextView signUpLink,
      @NonNull LayoutToolbarCenteredBinding toolbarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.dialogComposeView = dialogComposeView;
    this.labelNoAccount = labelNoAccount;
    this.progressBar = progressBar;
    this.signInForm = signInForm;
    this.signUpLink = signUpLink;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater. When attachToParent is true it must be
   * non-null, because the root is added with parent.addView before bind runs.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // container is the root itself, so it needs no lookup and can never be reported missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dialogComposeView;
      ComposeView dialogComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.labelNoAccount;
      TextView labelNoAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelNoAccount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutProgressBarWithBackgroundBinding.bind
      // is never handed null from here; the same holds for the sign-in form and toolbar below.
      LayoutProgressBarWithBackgroundBinding bindingProgressBar = LayoutProgressBarWithBackgroundBinding.bind(progressBar);

      id = R.id.signInForm;
      View signInForm = ViewBindings.findChildViewById(rootView, id);
      if (signInForm == null) {
        break missingId;
      }
      SignInFormBinding bindingSignInForm = SignInFormBinding.bind(signInForm);

      id = R.id.signUpLink;
      TextView signUpLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpLink == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutToolbarCenteredBinding bindingToolbarContainer = LayoutToolbarCenteredBinding.bind(toolbarContainer);

      // Runs only when all six lookups succeeded. For example, if signUpLink is absent, id holds
      // R.id.signUpLink at the break and toolbarContainer is never looked up.
      return new FragmentLoginBinding((ConstraintLayout) rootView, container, dialogComposeView,
          labelNoAccount, bindingProgressBar, bindingSignInForm, signUpLink, bindingToolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
