/*
 * Binds the layout_account_status layout into final typed fields: a LinearLayout root holding an
 * icon, a status text and an action text. inflate creates the view tree, optionally adds it to a
 * parent and hands it to bind. bind resolves each child id in a fixed order and stops at the first
 * one absent, reporting its resource name in a NullPointerException.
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

public final class LayoutAccountStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountStatusAction;

  @NonNull
  public final ImageView accountStatusIcon;

  @NonNull
  public final TextView accountStatusText;

  private LayoutAccountStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountStatusAction, @NonNull ImageView accountStatusIcon,
      @NonNull TextView accountStatusText) {
    this.rootView = rootView;
    this.accountStatusAction = accountStatusAction;
    this.accountStatusIcon = accountStatusIcon;
    this.accountStatusText = accountStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached root and must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountStatusBinding bind(@NonNull View rootView) {
    // Lookups run in the order action, icon, text, and id tracks the current step; if only
    // accountStatusText is absent, the first two lookups succeed and the exception names
    // accountStatusText.
    int id;
    missingId: {
      id = R.id.accountStatusAction;
      TextView accountStatusAction = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusAction == null) {
        break missingId;
      }

      id = R.id.accountStatusIcon;
      ImageView accountStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusIcon == null) {
        break missingId;
      }

      id = R.id.accountStatusText;
      TextView accountStatusText = ViewBindings.findChildViewById(rootView, id);
      if (accountStatusText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; otherwise a ClassCastException is
      // thrown even though all lookups succeeded.
      return new LayoutAccountStatusBinding((LinearLayout) rootView, accountStatusAction,
          accountStatusIcon, accountStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
