/*
 * Binds the view_team_selection_item layout, a LinearLayout root holding a team image, a radio
 * button and a team-name text view, to typed fields. Both inflate overloads inflate the layout and
 * hand the root to bind, which looks up the three children in turn and passes them to the private
 * constructor. The one-argument overload inflates with no parent and never attaches.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;

public final class ViewTeamSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTeam;

  @NonNull
  public final RadioButton teamSelectionRadioButton;

  @NonNull
  public final TextView textTeamName;

  private ViewTeamSelectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTeam,
      @NonNull RadioButton teamSelectionRadioButton, @NonNull TextView textTeamName) {
    this.rootView = rootView;
    this.imageTeam = imageTeam;
    this.teamSelectionRadioButton = teamSelectionRadioButton;
    this.textTeamName = textTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeamSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root while
    // still returning that root; addView then attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_team_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeamSelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before its null check, so after a break id holds the first missing
    // child's ID, checked in the order image, radio button, text; getResourceName turns it into a
    // readable name for the exception.
    missingId: {
      id = R.id.imageTeam;
      ImageView imageTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageTeam == null) {
        break missingId;
      }

      id = R.id.teamSelectionRadioButton;
      RadioButton teamSelectionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (teamSelectionRadioButton == null) {
        break missingId;
      }

      id = R.id.textTeamName;
      TextView textTeamName = ViewBindings.findChildViewById(rootView, id);
      if (textTeamName == null) {
        break missingId;
      }

      return new ViewTeamSelectionItemBinding((LinearLayout) rootView, imageTeam,
          teamSelectionRadioButton, textTeamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
