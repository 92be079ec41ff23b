/*
 * Binds the layout_download_loading layout into typed fields: a LinearLayout root with a cancel
 * button and a message text. inflate creates and optionally attaches the tree, then calls bind.
 * bind finds the two children and throws a NullPointerException naming the first absent id.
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

public final class LayoutDownloadLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  /**
   * Refers to the same LinearLayout object as the root, so changes made through container and
   * through getRoot act on one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textMessage;

  private LayoutDownloadLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull LinearLayout container,
      @NonNull TextView textMessage) {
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
  public static LayoutDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_download_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The container is the root view itself, taken by cast rather than by lookup, so it can
      // never be the id reported missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      return new LayoutDownloadLoadingBinding((LinearLayout) rootView, buttonCancel, container,
          textMessage);
    }
    // id still holds the last id tried, so the message names whichever of buttonCancel or
    // textMessage was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
