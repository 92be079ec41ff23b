/*
 * Wraps the sign_in_form layout and holds typed references to its ScrollView root and to six child
 * views found by ID. Both inflate overloads load the layout and pass its root to bind, and bind
 * can also be called directly on a hierarchy that already exists. bind looks up each child once,
 * in a fixed order, and builds the instance only when every lookup succeeds. Otherwise it throws
 * an exception naming the first ID it could not find. All references are final, so an instance
 * keeps the views it found at bind time.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.input.InputView;

public final class SignInFormBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the View of the
   * ViewBinding contract to ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final InputView emailInput;

  @NonNull
  public final TextView forgotPasswordButton;

  @NonNull
  public final InputView passwordInput;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView signInTitle;

  private SignInFormBinding(@NonNull ScrollView rootView, @NonNull ImageView appLogo,
      @NonNull InputView emailInput, @NonNull TextView forgotPasswordButton,
      @NonNull InputView passwordInput, @NonNull Button signInButton,
      @NonNull TextView signInTitle) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.emailInput = emailInput;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordInput = passwordInput;
    this.signInButton = signInButton;
    this.signInTitle = signInTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs. Attaching is done by hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sign_in_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInFormBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both emailInput and signInButton were absent, the block is
    // left at emailInput and only that ID is reported. The ScrollView cast happens only after all
    // six are found.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.emailInput;
      InputView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      TextView forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      InputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signInTitle;
      TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInTitle == null) {
        break missingId;
      }

      return new SignInFormBinding((ScrollView) rootView, appLogo, emailInput, forgotPasswordButton,
          passwordInput, signInButton, signInTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
