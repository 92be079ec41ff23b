/*
 * Gives typed, non-null access to the views of the fragment_dashboard layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind, and both paths end in bind. bind looks up every required child by
 * id and builds an instance only when all of them are present, so each public field is set once by
 * the private constructor and is never null. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garritix.android.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot; the same object is also published as
   * fragmentDashboard.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final FrameLayout fragmentDashboard;

  @NonNull
  public final FrameLayout getDirectionsFragmentContainer;

  @NonNull
  public final FrameLayout innerFragmentContainer;

  @NonNull
  public final ComposeView parcelCardComposeView;

  @NonNull
  public final ComposeView purchasePlanComposeView;

  @NonNull
  public final ComposeView searchComposeView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull BottomNavigationView bottomNavigation,
      @NonNull ComposeView composeView, @NonNull FrameLayout fragmentDashboard,
      @NonNull FrameLayout getDirectionsFragmentContainer,
      @NonNull FrameLayout innerFragmentContainer, @NonNull ComposeView parcelCardComposeView,
      @NonNull ComposeView purchasePlanComposeView, @NonNull ComposeView searchComposeView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomNavigation = bottomNavigation;
    this.composeView = composeView;
    this.fragmentDashboard = fragmentDashboard;
    this.getDirectionsFragmentContainer = getDirectionsFragmentContainer;
    this.innerFragmentContainer = innerFragmentContainer;
    this.parcelCardComposeView = parcelCardComposeView;
    this.purchasePlanComposeView = purchasePlanComposeView;
    this.searchComposeView = searchComposeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML are dropped and the
   * caller must attach the view itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params and attaching
    // is left to addView below; if attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a check fails and breaks out of
    // the labelled block, id names exactly the view that was missing and later ids are never
    // tried; for example, if composeView is absent, addButton and bottomNavigation have already
    // been found and id holds R.id.composeView.
    missingId: {
      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is itself the dashboard frame, so it is taken by cast instead of looked up; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout fragmentDashboard = (FrameLayout) rootView;

      id = R.id.getDirectionsFragmentContainer;
      FrameLayout getDirectionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.innerFragmentContainer;
      FrameLayout innerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.parcelCardComposeView;
      ComposeView parcelCardComposeView = ViewBindings.findChildViewById(rootView, id);
      if (parcelCardComposeView == null) {
        break missingId;
      }

      id = R.id.purchase_plan_compose_view;
      ComposeView purchasePlanComposeView = ViewBindings.findChildViewById(rootView, id);
      if (purchasePlanComposeView == null) {
        break missingId;
      }

      id = R.id.searchComposeView;
      ComposeView searchComposeView = ViewBindings.findChildViewById(rootView, id);
      if (searchComposeView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every argument passed here is non-null.
      return new FragmentDashboardBinding((FrameLayout) rootView, addButton, bottomNavigation,
          composeView, fragmentDashboard, getDirectionsFragmentContainer, innerFragmentContainer,
          parcelCardComposeView, purchasePlanComposeView, searchComposeView, viewPager);
    }
    // The message holds the full resource name. For example, a missing add button reports
    // "com.garritix.android:id/addButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
