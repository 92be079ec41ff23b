/*
 * Binds the layout_base_toast layout into typed fields: a ConstraintLayout root with a message
 * text, an action text, an action image and a Barrier. The inflate overloads create the tree,
 * optionally attach it and pass the root to bind. bind finds the four children in turn and throws
 * a NullPointerException naming the first absent id.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class LayoutBaseToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget, but bind still requires
   * it to be found like the other views.
   */
  @NonNull
  public final Barrier barrierAction;

  @NonNull
  public final ImageView buttonAction;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textMessage;

  private LayoutBaseToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAction, @NonNull ImageView buttonAction,
      @NonNull TextView textAction, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.barrierAction = barrierAction;
    this.buttonAction = buttonAction;
    this.textAction = textAction;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent turn the root's layout_ attributes into
    // LayoutParams. Adding happens afterwards only if attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_base_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrierAction;
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierAction == null) {
        break missingId;
      }

      id = R.id.buttonAction;
      ImageView buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.textAction;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null, and the root must be a
      // ConstraintLayout for the cast.
      return new LayoutBaseToastBinding((ConstraintLayout) rootView, barrierAction, buttonAction,
          textAction, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
