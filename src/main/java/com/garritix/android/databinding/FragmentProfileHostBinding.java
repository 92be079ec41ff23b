/*
 * Binds a FrameLayout-rooted layout whose single required child is a FragmentContainerView.
 * Because there is only one child, bind needs no labeled block. It throws directly when the lookup
 * fails and otherwise builds the binding.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class FragmentProfileHostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.nav_host_fragment_container; the field name is the camel-case form of
   * that id.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  private FragmentProfileHostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileHostBinding bind(@NonNull View rootView) {
    int id = R.id.nav_host_fragment_container;
    FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (navHostFragmentContainer == null) {
      // Thrown before any cast, so a missing child is reported even when the root is not a
      // FrameLayout.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws a ClassCastException if rootView is not a FrameLayout.
    return new FragmentProfileHostBinding((FrameLayout) rootView, navHostFragmentContainer);
  }
}
