/*
 * Wraps the inflated fragment_team_chooser layout: a LinearLayout root holding a loading layout, a
 * BaseRecyclerView and a centered toolbar layout. bind looks up the three children in a fixed
 * order, wraps the two included layouts in their own bindings and stops at the first absent ID
 * with a NullPointerException naming it.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.recyclerview.BaseRecyclerView;

public final class FragmentTeamChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included loading layout, not the View itself.
   */
  @NonNull
  public final LayoutLoadingTeamBinding progressBarTeamChooser;

  @NonNull
  public final BaseRecyclerView teamChooserRecycler;

  /**
   * A binding for the included toolbar layout, built from the child with ID teamsChooserToolbar.
   */
  @NonNull
  public final LayoutToolbarCenteredBinding teamsChooserToolbar;

  private FragmentTeamChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoadingTeamBinding progressBarTeamChooser,
      @NonNull BaseRecyclerView teamChooserRecycler,
      @NonNull LayoutToolbarCenteredBinding teamsChooserToolbar) {
    this.rootView = rootView;
    this.progressBarTeamChooser = progressBarTeamChooser;
    this.teamChooserRecycler = teamChooserRecycler;
    this.teamsChooserToolbar = teamsChooserToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; attachment, when asked for, is a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamChooserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.progressBarTeamChooser;
      View progressBarTeamChooser = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTeamChooser == null) {
        break missingId;
      }
      // The included loading layout is bound before the recycler is looked up, so its own bind
      // runs even if a later ID is missing.
      LayoutLoadingTeamBinding bindingProgressBarTeamChooser = LayoutLoadingTeamBinding.bind(progressBarTeamChooser);

      id = R.id.teamChooserRecycler;
      BaseRecyclerView teamChooserRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teamChooserRecycler == null) {
        break missingId;
      }

      id = R.id.teamsChooserToolbar;
      View teamsChooserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (teamsChooserToolbar == null) {
        break missingId;
      }
      LayoutToolbarCenteredBinding bindingTeamsChooserToolbar = LayoutToolbarCenteredBinding.bind(teamsChooserToolbar);

      // Casting rootView throws ClassCastException if the root is not a LinearLayout; this happens
      // only after all three children were found.
      return new FragmentTeamChooserBinding((LinearLayout) rootView, bindingProgressBarTeamChooser,
          teamChooserRecycler, bindingTeamsChooserToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
