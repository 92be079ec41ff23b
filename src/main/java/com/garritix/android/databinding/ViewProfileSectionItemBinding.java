/*
 * Wraps the view_profile_section_item layout, a RelativeLayout root holding an arrow image and two
 * text views. Both inflate overloads finish in bind, which finds arrow, optionHint and optionText
 * by ID and throws with the first missing ID. optionContainer is not looked up at all, because it
 * is the root itself.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class ViewProfileSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Same object as rootView and getRoot(), because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout optionContainer;

  @NonNull
  public final TextView optionHint;

  @NonNull
  public final TextView optionText;

  private ViewProfileSectionItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout optionContainer, @NonNull TextView optionHint,
      @NonNull TextView optionText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.optionContainer = optionContainer;
    this.optionHint = optionHint;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the call returns this layout's root. addView attaches it on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileSectionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException here only if arrow was found; a missing arrow is reported first.
      RelativeLayout optionContainer = (RelativeLayout) rootView;

      id = R.id.optionHint;
      TextView optionHint = ViewBindings.findChildViewById(rootView, id);
      if (optionHint == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      return new ViewProfileSectionItemBinding((RelativeLayout) rootView, arrow, optionContainer,
          optionHint, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
