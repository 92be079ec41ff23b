/*
 * Inflates or wraps the map-layer bottom-sheet layout and exposes its parts as non-null fields.
 * Both inflate overloads end in bind. bind checks required children in declaration order and wraps
 * four LayoutLayersInfoBinding includes and one drag-bar include in their own bindings. It also
 * reuses the root as mapLayersBottomSheet. A missing child stops construction with a
 * NullPointerException naming the first absent id; otherwise the instance is built once and
 * getRoot returns its RelativeLayout.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garritix.android.R;
import com.garritix.android.ui.components.checkable.Switch;

/**
 * Holds view and nested-binding references only. The private constructor is reached only from
 * bind, so no instance skips the null checks there.
 */
public final class FragmentMapLayerBottomSheetBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object as mapLayersBottomSheet.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four fields share the LayoutLayersInfoBinding type. Each wraps a different included view, so
   * their children are reached through separate binding objects.
   */
  @NonNull
  public final LayoutLayersInfoBinding airportsContainer;

  @NonNull
  public final LayoutLayersInfoBinding baseLayersContainer;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final ImageButton collapseButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LayoutBottomSheetDragBarBinding dragBar;

  @NonNull
  public final ComposeView hiResBasemapLockedComposeView;

  @NonNull
  public final TextView highlightedButton;

  @NonNull
  public final LayoutLayersInfoBinding landUseContainer;

  /**
   * Same object as rootView, exposed publicly under this name. bind assigns it from the root
   * instead of searching for it by id.
   */
  @NonNull
  public final RelativeLayout mapLayersBottomSheet;

  @NonNull
  public final LayoutLayersInfoBinding maprightLayersContainer;

  @NonNull
  public final TextView parcelsLabelTitle;

  @NonNull
  public final RelativeLayout parcelsLabelsContainer;

  /**
   * Typed as the Switch from the project's checkable components package, not the platform widget.
   * A view of another class under this id makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final Switch switchLabelLayers;

  /**
   * Stores the arguments as given; bind is responsible for ensuring none is null.
   */
  private FragmentMapLayerBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLayersInfoBinding airportsContainer,
      @NonNull LayoutLayersInfoBinding baseLayersContainer, @NonNull TextView bottomSheetTitle,
      @NonNull ImageButton collapseButton, @NonNull LinearLayout container,
      @NonNull LayoutBottomSheetDragBarBinding dragBar,
      @NonNull ComposeView hiResBasemapLockedComposeView, @NonNull TextView highlightedButton,
      @NonNull LayoutLayersInfoBinding landUseContainer,
      @NonNull RelativeLayout mapLayersBottomSheet,
      @NonNull LayoutLayersInfoBinding maprightLayersContainer,
      @NonNull TextView parcelsLabelTitle, @NonNull RelativeLayout parcelsLabelsContainer,
      @NonNull Switch switchLabelLayers) {
    this.rootView = rootView;
    this.airportsContainer = airportsContainer;
    this.baseLayersContainer = baseLayersContainer;
    this.bottomSheetTitle = bottomSheetTitle;
    this.collapseButton = collapseButton;
    this.container = container;
    this.dragBar = dragBar;
    this.hiResBasemapLockedComposeView = hiResBasemapLockedComposeView;
    this.highlightedButton = highlightedButton;
    this.landUseContainer = landUseContainer;
    this.mapLayersBottomSheet = mapLayersBottomSheet;
    this.maprightLayersContainer = maprightLayersContainer;
    this.parcelsLabelTitle = parcelsLabelTitle;
    this.parcelsLabelsContainer = parcelsLabelsContainer;
    this.switchLabelLayers = switchLabelLayers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapLayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapLayerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so it only shapes the root's layout params; attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_layer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapLayerBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.airportsContainer;
      // Included layouts are looked up as a plain View and handed to LayoutLayersInfoBinding.bind,
      // which builds the nested binding from that view.
      View airportsContainer = ViewBindings.findChildViewById(rootView, id);
      if (airportsContainer == null) {
        break missingId;
      }
      LayoutLayersInfoBinding binding_airportsContainer = LayoutLayersInfoBinding.bind(airportsContainer);

      id = R.id.baseLayersContainer;
      View baseLayersContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseLayersContainer == null) {
        break missingId;
      }
      LayoutLayersInfoBinding binding_baseLayersContainer = LayoutLayersInfoBinding.bind(baseLayersContainer);

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      ImageButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dragBar;
      View dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }
      LayoutBottomSheetDragBarBinding binding_dragBar = LayoutBottomSheetDragBarBinding.bind(dragBar);

      id = R.id.hiResBasemapLockedComposeView;
      ComposeView hiResBasemapLockedComposeView = ViewBindings.findChildViewById(rootView, id);
      if (hiResBasemapLockedComposeView == null) {
        break missingId;
      }

      id = R.id.highlightedButton;
      TextView highlightedButton = ViewBindings.findChildViewById(rootView, id);
      if (highlightedButton == null) {
        break missingId;
      }

      id = R.id.landUseContainer;
      View landUseContainer = ViewBindings.findChildViewById(rootView, id);
      if (landUseContainer == null) {
        break missingId;
      }
      LayoutLayersInfoBinding binding_landUseContainer = LayoutLayersInfoBinding.bind(landUseContainer);

      // findChildViewById only searches below rootView, so the root cannot be found by id and is
      // cast directly. This cast runs before the remaining checks, so a root that is not a
      // RelativeLayout throws a ClassCastException even if later children are also missing.
      RelativeLayout mapLayersBottomSheet = (RelativeLayout) rootView;

      id = R.id.maprightLayersContainer;
      View maprightLayersContainer = ViewBindings.findChildViewById(rootView, id);
      if (maprightLayersContainer == null) {
        break missingId;
      }
      LayoutLayersInfoBinding binding_maprightLayersContainer = LayoutLayersInfoBinding.bind(maprightLayersContainer);

      id = R.id.parcelsLabelTitle;
      TextView parcelsLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (parcelsLabelTitle == null) {
        break missingId;
      }

      id = R.id.parcelsLabelsContainer;
      RelativeLayout parcelsLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (parcelsLabelsContainer == null) {
        break missingId;
      }

      id = R.id.switchLabelLayers;
      Switch switchLabelLayers = ViewBindings.findChildViewById(rootView, id);
      if (switchLabelLayers == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. rootView and mapLayersBottomSheet are
      // passed as the same object.
      return new FragmentMapLayerBottomSheetBinding((RelativeLayout) rootView,
          binding_airportsContainer, binding_baseLayersContainer, bottomSheetTitle, collapseButton,
          container, binding_dragBar, hiResBasemapLockedComposeView, highlightedButton,
          binding_landUseContainer, mapLayersBottomSheet, binding_maprightLayersContainer,
          parcelsLabelTitle, parcelsLabelsContainer, switchLabelLayers);
    }
    // If landUseContainer is the first absent view, id was last set to R.id.landUseContainer
    // before the break. The message names it, and later ids such as switchLabelLayers are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
