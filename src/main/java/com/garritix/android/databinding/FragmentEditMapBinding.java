/*
 * Holds direct references to the views of the fragment_edit_map layout, whose root is a
 * DrawerLayout, so a fragment can reach them without repeated ID lookups. The inflate methods
 * build the view tree from that layout and pass its root to bind. bind looks up each required view
 * below the root in the same alphabetical order as the fields, and wraps three included
 * sub-layouts in their own binding classes. It calls the private constructor only after every
 * lookup has succeeded; otherwise it throws a NullPointerException naming the first ID it could
 * not find, so no instance ever has a null field.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.garritix.android.R;
import com.garritix.android.ui.components.toolbar.RoundedToolbar;

public final class FragmentEditMapBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to DrawerLayout, so
   * this is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ComposeView addFeatureComposeView;

  /**
   * Holds a binding, not a view: bind finds the container by ID and passes it to
   * LayoutMapBottomButtonsBinding.bind, so views inside that included layout are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final LayoutMapBottomButtonsBinding bottomButtonsContainer;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final FloatingActionButton buttonBack;

  @NonNull
  public final FloatingActionButton buttonConnection;

  @NonNull
  public final FloatingActionButton buttonMyItems;

  @NonNull
  public final FloatingActionButton buttonMyLocationEditMap;

  @NonNull
  public final FloatingActionButton buttonOptions;

  @NonNull
  public final ComposeView cameraComposeView;

  /**
   * Like bottomButtonsContainer, this is the result of ConnectionMessageLayoutBinding.bind on the
   * view found under R.id.connectionMsgContainer, not the view itself.
   */
  @NonNull
  public final ConnectionMessageLayoutBinding connectionMsgContainer;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final ComposeView dialogDelegateComposeView;

  @NonNull
  public final LinearLayout downloadBanner;

  @NonNull
  public final ComposeView downloadProgressComposeView;

  @NonNull
  public final TextView downloadUndo;

  @NonNull
  public final ComposeView drawToolInstanceComposeView;

  /**
   * Not found by ID: bind fills this with the root view itself, so drawerLayout and getRoot()
   * refer to the same instance.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ComposeView editToolComposeView;

  @NonNull
  public final Button endTrackButton;

  @NonNull
  public final View fabBackground;

  @NonNull
  public final ComposeView highlightsComposeView;

  @NonNull
  public final FrameLayout innerFragmentContainer;

  /**
   * Another nested binding, produced by LayoutMapProgressBinding.bind on the view found under
   * R.id.layoutMapProgress.
   */
  @NonNull
  public final LayoutMapProgressBinding layoutMapProgress;

  @NonNull
  public final ComposeView legendsComposeView;

  @NonNull
  public final ComposeView locationComposeView;

  @NonNull
  public final ComposeView mapContactComposeView;

  @NonNull
  public final ComposeView mapToolInstanceComposeView;

  @NonNull
  public final ComposeView mapToolbarComposeView;

  @NonNull
  public final ComposeView mapToolsBottomSheet;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final ComposeView menuFabButton;

  @NonNull
  public final ComposeView mergeParcelsComposeView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ComposeView offlineComposeView;

  @NonNull
  public final ComposeView parcelCardComposeView;

  @NonNull
  public final ComposeView photoGalleryComposeView;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final ComposeView saveOfflineComposeView;

  @NonNull
  public final ComposeView searchComposeView;

  @NonNull
  public final RoundedToolbar searchToolbar;

  @NonNull
  public final ComposeView selectBoundaryComposeView;

  @NonNull
  public final ComposeView shareSettingsComposeView;

  @NonNull
  public final Barrier topButtonsBarrier;

  @NonNull
  public final ConstraintLayout topPanelContainer;

  @NonNull
  public final ComposeView unifiedMeasurementComposeView;

  private FragmentEditMapBinding(@NonNull DrawerLayout rootView,
      @NonNull ComposeView addFeatureComposeView,
      @NonNull LayoutMapBottomButtonsBinding bottomButtonsContainer,
      @NonNull FrameLayout bottomSheetContainer, @NonNull FloatingActionButton buttonBack,
      @NonNull FloatingActionButton buttonConnection, @NonNull FloatingActionButton buttonMyItems,
      @NonNull FloatingActionButton buttonMyLocationEditMap,
      @NonNull FloatingActionButton buttonOptions, @NonNull ComposeView cameraComposeView,
      @NonNull ConnectionMessageLayoutBinding connectionMsgContainer,
      @NonNull ComposeView dialogComposeView, @NonNull ComposeView dialogDelegateComposeView,
      @NonNull LinearLayout downloadBanner, @NonNull ComposeView downloadProgressComposeView,
      @NonNull TextView downloadUndo, @NonNull ComposeView drawToolInstanceComposeView,
      @NonNull DrawerLayout drawerLayout, @NonNull ComposeView editToolComposeView,
      @NonNull Button endTrackButton, @NonNull View fabBackground,
      @NonNull ComposeView highlightsComposeView, @NonNull FrameLayout innerFragmentContainer,
      @NonNull LayoutMapProgressBinding layoutMapProgress,
      @NonNull ComposeView legendsComposeView,
      @NonNull ComposeView locationComposeView,
      @NonNull ComposeView mapContactComposeView,
      @NonNull ComposeView mapToolInstanceComposeView,
      @NonNull ComposeView mapToolbarComposeView,
      @NonNull ComposeView mapToolsBottomSheet,
      @NonNull FrameLayout mapViewContainer,
      @NonNull ComposeView menuFabButton, @NonNull ComposeView mergeParcelsComposeView,
      @NonNull NavigationView navigationView, @NonNull ComposeView offlineComposeView,
      @NonNull ComposeView parcelCardComposeView, @NonNull ComposeView photoGalleryComposeView,
      @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull ComposeView saveOfflineComposeView, @NonNull ComposeView searchComposeView,
      @NonNull RoundedToolbar searchToolbar, @NonNull ComposeView selectBoundaryComposeView,
      @NonNull ComposeView shareSettingsComposeView, @NonNull Barrier topButtonsBarrier,
      @NonNull ConstraintLayout topPanelContainer,
      @NonNull ComposeView unifiedMeasurementComposeView) {
    // No checks are made here; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.addFeatureComposeView = addFeatureComposeView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonBack = buttonBack;
    this.buttonConnection = buttonConnection;
    this.buttonMyItems = buttonMyItems;
    this.buttonMyLocationEditMap = buttonMyLocationEditMap;
    this.buttonOptions = buttonOptions;
    this.cameraComposeView = cameraComposeView;
    this.connectionMsgContainer = connectionMsgContainer;
    this.dialogComposeView = dialogComposeView;
    this.dialogDelegateComposeView = dialogDelegateComposeView;
    this.downloadBanner = downloadBanner;
    this.downloadProgressComposeView = downloadProgressComposeView;
    this.downloadUndo = downloadUndo;
    this.drawToolInstanceComposeView = drawToolInstanceComposeView;
    this.drawerLayout = drawerLayout;
    this.editToolComposeView = editToolComposeView;
    this.endTrackButton = endTrackButton;
    this.fabBackground = fabBackground;
    this.highlightsComposeView = highlightsComposeView;
    this.innerFragmentContainer = innerFragmentContainer;
    this.layoutMapProgress = layoutMapProgress;
    this.legendsComposeView = legendsComposeView;
    this.locationComposeView = locationComposeView;
    this.mapContactComposeView = mapContactComposeView;
    this.mapToolInstanceComposeView = mapToolInstanceComposeView;
    this.mapToolbarComposeView = mapToolbarComposeView;
    this.mapToolsBottomSheet = mapToolsBottomSheet;
    this.mapViewContainer = mapViewContainer;
    this.menuFabButton = menuFabButton;
    this.mergeParcelsComposeView = mergeParcelsComposeView;
    this.navigationView = navigationView;
    this.offlineComposeView = offlineComposeView;
    this.parcelCardComposeView = parcelCardComposeView;
    this.photoGalleryComposeView = photoGalleryComposeView;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.saveOfflineComposeView = saveOfflineComposeView;
    this.searchComposeView = searchComposeView;
    this.searchToolbar = searchToolbar;
    this.selectBoundaryComposeView = selectBoundaryComposeView;
    this.shareSettingsComposeView = shareSettingsComposeView;
    this.topButtonsBarrier = topButtonsBarrier;
    this.topPanelContainer = topPanelContainer;
    this.unifiedMeasurementComposeView = unifiedMeasurementComposeView;
  }

  /**
   * Required by ViewBinding. The return type is narrowed to DrawerLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the layout's root element,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentEditMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent. The
    // parent is still used to build layout params for the root. Attaching is done separately by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_edit_map, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. For
    // example, inflate(inflater, null, true) fails here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone gives no guarantee about which IDs are present; bind is what checks them.
    return bind(root);
  }

  /**
   * rootView must be the root of fragment_edit_map, or of a tree with the same IDs and view types,
   * and it must be a DrawerLayout. Each lookup searches the views below the root, so the root
   * itself is never matched by ID.
   */
  @NonNull
  public static FragmentEditMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed; the code after the block reads it to build the error message.
    int id;
    // Each failed lookup breaks out of this block. The only normal exit is the return at its end,
    // so code after the block runs only when a required view is missing.
    missingId: {
      id = R.id.addFeatureComposeView;
      // findChildViewById is generic, so the assignment performs the cast. If a view has this ID
      // but a different class, a ClassCastException is thrown here instead of the
      // NullPointerException below.
      ComposeView addFeatureComposeView = ViewBindings.findChildViewById(rootView, id);
      if (addFeatureComposeView == null) {
        break missingId;
      }

      id = R.id.bottomButtonsContainer;
      // Looked up as a plain View, because only the nested binding below needs the container's
      // concrete type.
      View bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }
      // Runs only after the container was found. Example: if this container is missing, id holds
      // R.id.bottomButtonsContainer, the break skips this call, and the message names that ID.
      LayoutMapBottomButtonsBinding bindingMapBottomButtons = LayoutMapBottomButtonsBinding.bind(bottomButtonsContainer);

      id = R.id.bottomSheetContainer;
      FrameLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      FloatingActionButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonConnection;
      FloatingActionButton buttonConnection = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnection == null) {
        break missingId;
      }

      id = R.id.buttonMyItems;
      FloatingActionButton buttonMyItems = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyItems == null) {
        break missingId;
      }

      id = R.id.buttonMyLocationEditMap;
      FloatingActionButton buttonMyLocationEditMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocationEditMap == null) {
        break missingId;
      }

      id = R.id.buttonOptions;
      FloatingActionButton buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      id = R.id.cameraComposeView;
      ComposeView cameraComposeView = ViewBindings.findChildViewById(rootView, id);
      if (cameraComposeView == null) {
        break missingId;
      }

      id = R.id.connectionMsgContainer;
      // Same pattern as bottomButtonsContainer: the lookup result stays a plain View and is
      // wrapped by the nested binding on the next line.
      View connectionMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionMsgContainer == null) {
        break missingId;
      }
      // A NullPointerException from inside this nested bind would escape unchanged, carrying that
      // binding's message rather than one from this method.
      ConnectionMessageLayoutBinding bindingConnectionMsg = ConnectionMessageLayoutBinding.bind(connectionMsgContainer);

      id = R.id.dialogComposeView;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.dialogDelegateComposeView;
      ComposeView dialogDelegateComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelegateComposeView == null) {
        break missingId;
      }

      id = R.id.downloadBanner;
      LinearLayout downloadBanner = ViewBindings.findChildViewById(rootView, id);
      if (downloadBanner == null) {
        break missingId;
      }

      id = R.id.downloadProgressComposeView;
      ComposeView downloadProgressComposeView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressComposeView == null) {
        break missingId;
      }

      id = R.id.downloadUndo;
      TextView downloadUndo = ViewBindings.findChildViewById(rootView, id);
      if (downloadUndo == null) {
        break missingId;
      }

      id = R.id.drawToolInstanceComposeView;
      ComposeView drawToolInstanceComposeView = ViewBindings.findChildViewById(rootView, id);
      if (drawToolInstanceComposeView == null) {
        break missingId;
      }

      // A cast, not a lookup; it throws ClassCastException if the root is not a DrawerLayout.
      // Because it sits after the earlier lookups, a missing earlier view is reported first. For
      // example, with buttonBack missing and a FrameLayout root, the break happens before this
      // line and the caller sees a NullPointerException naming buttonBack.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.editToolComposeView;
      ComposeView editToolComposeView = ViewBindings.findChildViewById(rootView, id);
      if (editToolComposeView == null) {
        break missingId;
      }

      id = R.id.endTrackButton;
      Button endTrackButton = ViewBindings.findChildViewById(rootView, id);
      if (endTrackButton == null) {
        break missingId;
      }

      id = R.id.fabBackground;
      View fabBackground = ViewBindings.findChildViewById(rootView, id);
      if (fabBackground == null) {
        break missingId;
      }

      id = R.id.highlightsComposeView;
      ComposeView highlightsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (highlightsComposeView == null) {
        break missingId;
      }

      id = R.id.innerFragmentContainer;
      FrameLayout innerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutMapProgress;
      // Third included layout, found as a plain View so that it can be handed to its own binding
      // class below.
      View layoutMapProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapProgress == null) {
        break missingId;
      }
      // As with the other two nested bindings, the wrapping happens only once the container
      // exists, and only the binding object is passed on to the constructor.
      LayoutMapProgressBinding bindingMapProgress = LayoutMapProgressBinding.bind(layoutMapProgress);

      id = R.id.legendsComposeView;
      ComposeView legendsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (legendsComposeView == null) {
        break missingId;
      }

      id = R.id.locationComposeView;
      ComposeView locationComposeView = ViewBindings.findChildViewById(rootView, id);
      if (locationComposeView == null) {
        break missingId;
      }

      id = R.id.mapContactComposeView;
      ComposeView mapContactComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mapContactComposeView == null) {
        break missingId;
      }

      id = R.id.mapToolInstanceComposeView;
      ComposeView mapToolInstanceComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mapToolInstanceComposeView == null) {
        break missingId;
      }

      id = R.id.mapToolbarComposeView;
      ComposeView mapToolbarComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbarComposeView == null) {
        break missingId;
      }

      id = R.id.mapToolsBottomSheet;
      ComposeView mapToolsBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapToolsBottomSheet == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      FrameLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.menuFabButton;
      ComposeView menuFabButton = ViewBindings.findChildViewById(rootView, id);
      if (menuFabButton == null) {
        break missingId;
      }

      id = R.id.mergeParcelsComposeView;
      ComposeView mergeParcelsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mergeParcelsComposeView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.offlineComposeView;
      ComposeView offlineComposeView = ViewBindings.findChildViewById(rootView, id);
      if (offlineComposeView == null) {
        break missingId;
      }

      id = R.id.parcelCardComposeView;
      ComposeView parcelCardComposeView = ViewBindings.findChildViewById(rootView, id);
      if (parcelCardComposeView == null) {
        break missingId;
      }

      id = R.id.photoGalleryComposeView;
      ComposeView photoGalleryComposeView = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryComposeView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.saveOfflineComposeView;
      ComposeView saveOfflineComposeView = ViewBindings.findChildViewById(rootView, id);
      if (saveOfflineComposeView == null) {
        break missingId;
      }

      id = R.id.searchComposeView;
      ComposeView searchComposeView = ViewBindings.findChildViewById(rootView, id);
      if (searchComposeView == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      RoundedToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.selectBoundaryComposeView;
      ComposeView selectBoundaryComposeView = ViewBindings.findChildViewById(rootView, id);
      if (selectBoundaryComposeView == null) {
        break missingId;
      }

      id = R.id.shareSettingsComposeView;
      ComposeView shareSettingsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (shareSettingsComposeView == null) {
        break missingId;
      }

      id = R.id.topButtonsBarrier;
      // A Barrier is a ConstraintLayout helper, but it is still a View with an ID, so the same
      // lookup and null check apply to it.
      Barrier topButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.topPanelContainer;
      // Example of the first-missing rule: if only downloadUndo and this container were absent,
      // the method would stop at downloadUndo and never reach this lookup, so the message would
      // name downloadUndo.
      ConstraintLayout topPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (topPanelContainer == null) {
        break missingId;
      }

      id = R.id.unifiedMeasurementComposeView;
      ComposeView unifiedMeasurementComposeView = ViewBindings.findChildViewById(rootView, id);
      if (unifiedMeasurementComposeView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, and drawerLayout,
      // which holds the same object, is passed as a separate argument so that both fields are
      // filled.
      return new FragmentEditMapBinding((DrawerLayout) rootView, addFeatureComposeView,
          bindingMapBottomButtons, bottomSheetContainer, buttonBack, buttonConnection, buttonMyItems,
          buttonMyLocationEditMap, buttonOptions, cameraComposeView, bindingConnectionMsg,
          dialogComposeView, dialogDelegateComposeView, downloadBanner, downloadProgressComposeView,
          downloadUndo, drawToolInstanceComposeView, drawerLayout, editToolComposeView,
          endTrackButton, fabBackground, highlightsComposeView, innerFragmentContainer,
          bindingMapProgress, legendsComposeView, locationComposeView, mapContactComposeView,
          mapToolInstanceComposeView, mapToolbarComposeView, mapToolsBottomSheet, mapViewContainer,
          menuFabButton, mergeParcelsComposeView, navigationView, offlineComposeView,
          parcelCardComposeView, photoGalleryComposeView, relativeLayoutContainer,
          saveOfflineComposeView, searchComposeView, searchToolbar, selectBoundaryComposeView,
          shareSettingsComposeView, topButtonsBarrier, topPanelContainer,
          unifiedMeasurementComposeView);
    }
    // Reached only by breaking out of the block above. getResourceName turns the numeric ID into
    // "package:type/entry" form, for example "com.garritix.android:id/buttonBack", so the message
    // names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of bind and out of both inflate
    // methods without being declared. The message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
