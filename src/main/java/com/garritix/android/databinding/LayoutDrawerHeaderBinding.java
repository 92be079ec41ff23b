/*
 * Binds the layout_drawer_header layout into nine typed fields. Its FrameLayout root carries map
 * details (title, acreage, state and county text, owner logo), an offline warning, and an online
 * switch with its icon, text and wrapper. inflate creates the tree, optionally attaches it to a
 * parent and passes the root to bind. bind resolves the nine ids one by one in alphabetical field
 * order and leaves at the first null. It then throws a NullPointerException naming that id, so a
 * partly matching layout never yields a binding with empty fields.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garritix.android.R;

public final class LayoutDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mapAcreage;

  /**
   * The lookup's generic type makes the found view be cast to ShapeableImageView on assignment, so
   * a plain ImageView under this id would fail with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView mapOwnerLogo;

  @NonNull
  public final TextView mapStateAndCounty;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final TextView offlineWarning;

  @NonNull
  public final SwitchMaterial onlineSwitch;

  @NonNull
  public final ImageView onlineSwitchIcon;

  @NonNull
  public final TextView onlineSwitchText;

  /**
   * The switch, icon and text are looked up from the root, not within this wrapper, so each needs
   * its own id somewhere under the root.
   */
  @NonNull
  public final LinearLayout onlineSwitchWrapper;

  private LayoutDrawerHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView mapAcreage,
      @NonNull ShapeableImageView mapOwnerLogo, @NonNull TextView mapStateAndCounty,
      @NonNull TextView mapTitle, @NonNull TextView offlineWarning,
      @NonNull SwitchMaterial onlineSwitch, @NonNull ImageView onlineSwitchIcon,
      @NonNull TextView onlineSwitchText, @NonNull LinearLayout onlineSwitchWrapper) {
    this.rootView = rootView;
    this.mapAcreage = mapAcreage;
    this.mapOwnerLogo = mapOwnerLogo;
    this.mapStateAndCounty = mapStateAndCounty;
    this.mapTitle = mapTitle;
    this.offlineWarning = offlineWarning;
    this.onlineSwitch = onlineSwitch;
    this.onlineSwitchIcon = onlineSwitchIcon;
    this.onlineSwitchText = onlineSwitchText;
    this.onlineSwitchWrapper = onlineSwitchWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. For example, if the first five views are found but
    // onlineSwitch is not, the block is left with id equal to R.id.onlineSwitch, and the last
    // three lookups never run.
    int id;
    missingId: {
      id = R.id.mapAcreage;
      TextView mapAcreage = ViewBindings.findChildViewById(rootView, id);
      if (mapAcreage == null) {
        break missingId;
      }

      id = R.id.mapOwnerLogo;
      ShapeableImageView mapOwnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (mapOwnerLogo == null) {
        break missingId;
      }

      id = R.id.mapStateAndCounty;
      TextView mapStateAndCounty = ViewBindings.findChildViewById(rootView, id);
      if (mapStateAndCounty == null) {
        break missingId;
      }

      id = R.id.mapTitle;
      TextView mapTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapTitle == null) {
        break missingId;
      }

      id = R.id.offlineWarning;
      TextView offlineWarning = ViewBindings.findChildViewById(rootView, id);
      if (offlineWarning == null) {
        break missingId;
      }

      id = R.id.onlineSwitch;
      SwitchMaterial onlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitch == null) {
        break missingId;
      }

      id = R.id.onlineSwitchIcon;
      ImageView onlineSwitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitchIcon == null) {
        break missingId;
      }

      id = R.id.onlineSwitchText;
      TextView onlineSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitchText == null) {
        break missingId;
      }

      id = R.id.onlineSwitchWrapper;
      LinearLayout onlineSwitchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (onlineSwitchWrapper == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed, and the root must be a
      // FrameLayout for the cast.
      return new LayoutDrawerHeaderBinding((FrameLayout) rootView, mapAcreage, mapOwnerLogo,
          mapStateAndCounty, mapTitle, offlineWarning, onlineSwitch, onlineSwitchIcon,
          onlineSwitchText, onlineSwitchWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
