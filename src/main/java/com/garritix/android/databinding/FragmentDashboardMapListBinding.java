/*
 * Binds the fragment_dashboard_map_list layout, rooted at a ConstraintLayout, to typed non-null
 * fields. Both inflate overloads funnel into bind, which resolves each required child by id in a
 * fixed order and constructs the binding only after every lookup succeeds. One child, the progress
 * bar, is wrapped in its own LayoutProgressBarBinding, so this binding nests another one. The root
 * also serves as dashboardMapListContainer. An absent child stops bind with a NullPointerException
 * naming the first missing id.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.emptystate.EmptyStateView;
import com.garritix.android.ui.components.recyclerview.BaseRecyclerView;

public final class FragmentDashboardMapListBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; the same object is also published as
   * dashboardMapListContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton buttonFilters;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout dashboardMapListContainer;

  @NonNull
  public final ToggleButton dashboardOnlineSwitch;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final EmptyStateView emptyView;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView offlineWarning;

  /**
   * Holds the nested binding rather than a View, so views of the included layout are reached
   * through that binding's fields.
   */
  @NonNull
  public final LayoutProgressBarBinding progressBar;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final ComposeView sampleMapsContainer;

  @NonNull
  public final ComposeView searchBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSharedLayout;

  private FragmentDashboardMapListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addButton, @NonNull Barrier barrier, @NonNull ImageButton buttonFilters,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout dashboardMapListContainer,
      @NonNull ToggleButton dashboardOnlineSwitch, @NonNull ComposeView dialogComposeView,
      @NonNull EmptyStateView emptyView, @NonNull TextView listTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView offlineWarning,
      @NonNull LayoutProgressBarBinding progressBar, @NonNull BaseRecyclerView recyclerView,
      @NonNull ComposeView sampleMapsContainer, @NonNull ComposeView searchBox,
      @NonNull SwipeRefreshLayout swipeRefreshSharedLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.barrier = barrier;
    this.buttonFilters = buttonFilters;
    this.composeView = composeView;
    this.dashboardMapListContainer = dashboardMapListContainer;
    this.dashboardOnlineSwitch = dashboardOnlineSwitch;
    this.dialogComposeView = dialogComposeView;
    this.emptyView = emptyView;
    this.listTitle = listTitle;
    this.nestedScrollView = nestedScrollView;
    this.offlineWarning = offlineWarning;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.sampleMapsContainer = sampleMapsContainer;
    this.searchBox = searchBox;
    this.swipeRefreshSharedLayout = swipeRefreshSharedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout params and attaching
    // is left to addView below; with attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dashboard_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardMapListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a failed check breaks out with id
    // naming that view and no later lookup runs; for example, if dialogComposeView is missing, the
    // five lookups before it and the root cast have already run, and id is left at
    // R.id.dialogComposeView.
    missingId: {
      id = R.id.addButton;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonFilters;
      ImageButton buttonFilters = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilters == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is itself the container, so it is cast rather than looked up; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout dashboardMapListContainer = (ConstraintLayout) rootView;

      id = R.id.dashboardOnlineSwitch;
      ToggleButton dashboardOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dashboardOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.dialogComposeView;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.offlineWarning;
      TextView offlineWarning = ViewBindings.findChildViewById(rootView, id);
      if (offlineWarning == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Found as a plain View because only its presence is checked here; its typed contents are
      // resolved by the nested bind below.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Runs the nested binding's own bind; any exception it raises propagates directly instead of
      // going through the missing-id message at the end of this method.
      LayoutProgressBarBinding binding_progressBar = LayoutProgressBarBinding.bind(progressBar);

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sampleMapsContainer;
      ComposeView sampleMapsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sampleMapsContainer == null) {
        break missingId;
      }

      id = R.id.searchBox;
      ComposeView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.swipeRefreshSharedLayout;
      SwipeRefreshLayout swipeRefreshSharedLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshSharedLayout == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw progress bar view; all fifteen looked-up
      // children and the root are non-null here.
      return new FragmentDashboardMapListBinding((ConstraintLayout) rootView, addButton, barrier,
          buttonFilters, composeView, dashboardMapListContainer, dashboardOnlineSwitch,
          dialogComposeView, emptyView, listTitle, nestedScrollView, offlineWarning,
          binding_progressBar, recyclerView, sampleMapsContainer, searchBox, swipeRefreshSharedLayout);
    }
    // The resource name is the full form, for example
    // "com.garritix.android:id/swipeRefreshSharedLayout" when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The id reported is the first failed lookup in declaration order, not necessarily the only
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
