/*
 * Binds the connection banner layout so callers reach its close button and message text as typed
 * fields. inflate() builds the view tree and hands it to bind(). bind() looks up each required
 * child by ID and throws if one is missing. getRoot() returns the LinearLayout root.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

/**
 * The connection banner: its message and the button that closes it.
 */
public final class ConnectionMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonCloseConnectionMsg;

  @NonNull
  public final TextView connectionMsg;

  private ConnectionMessageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonCloseConnectionMsg, @NonNull TextView connectionMsg) {
    this.rootView = rootView;
    this.buttonCloseConnectionMsg = buttonCloseConnectionMsg;
    this.connectionMsg = connectionMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters and the add is
    // done explicitly below. Passing attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.connection_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // IDs are checked in field order. For example, if the close button is present but
      // connectionMsg is missing, id ends as R.id.connectionMsg and that name goes into the
      // message.
      id = R.id.buttonCloseConnectionMsg;
      ImageView buttonCloseConnectionMsg = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseConnectionMsg == null) {
        break missingId;
      }

      id = R.id.connectionMsg;
      TextView connectionMsg = ViewBindings.findChildViewById(rootView, id);
      if (connectionMsg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ConnectionMessageLayoutBinding((LinearLayout) rootView, buttonCloseConnectionMsg, connectionMsg);
    }
    // Turns the numeric ID into its package:type/name resource name so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
