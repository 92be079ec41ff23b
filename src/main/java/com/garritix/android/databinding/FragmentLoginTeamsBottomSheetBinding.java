/*
 * Binds the teams list layout, a LinearLayout root holding one BaseRecyclerView. inflate inflates
 * R.layout.fragment_login_teams_bottom_sheet and passes the root to bind. bind looks up the
 * recycler by id and throws a NullPointerException with the id's resource name if it is absent.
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

public final class FragmentLoginTeamsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView teamsListRecycler;

  private FragmentLoginTeamsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView teamsListRecycler) {
    this.rootView = rootView;
    this.teamsListRecycler = teamsListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginTeamsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it before the
   * recycler is looked up.
   */
  @NonNull
  public static FragmentLoginTeamsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_teams_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one view to find, bind throws directly instead of breaking out of a labeled block;
   * the message has the same form as in the other bindings.
   */
  @NonNull
  public static FragmentLoginTeamsBottomSheetBinding bind(@NonNull View rootView) {
    int id = R.id.teamsListRecycler;
    BaseRecyclerView teamsListRecycler = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (teamsListRecycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentLoginTeamsBottomSheetBinding((LinearLayout) rootView, teamsListRecycler);
  }
}
