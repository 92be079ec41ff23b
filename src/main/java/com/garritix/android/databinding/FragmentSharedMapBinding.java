/*
 * Wraps the inflated fragment_shared_map layout so callers reach its map screen views through
 * typed final fields instead of separate lookups. The flow runs one way: inflate turns the layout
 * resource into a View tree and passes it to bind, which resolves every required child by ID, and
 * then the private constructor stores what bind found. Three fields hold bindings for included
 * layouts rather than plain views. Once built, an instance never changes its references, and the
 * root FrameLayout is stored twice, as rootView and as fragmentContainer.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.garritix.android.R;

/**
 * Holds one reference per required child of the shared map layout, all fixed at construction; the
 * class is final and its constructor private, so bind is the only way to get an instance.
 */
public final class FragmentSharedMapBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as FrameLayout because bind casts the root to that type;
   * getRoot is its only reader.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a View: this is the binding object that bind builds from the child found at
   * R.id.bottomButtonsContainer, so the included layout's views are reached through its fields.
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
  public final FloatingActionButton buttonLegend;

  @NonNull
  public final ComposeView composeView;

  /**
   * Binding for the included connection message layout, built from the child with ID
   * connectionMsgContainer rather than stored as a raw View.
   */
  @NonNull
  public final ConnectionMessageLayoutBinding connectionMsgContainer;

  @NonNull
  public final ComposeView delegateDialogComposeView;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final LinearLayout downloadBanner;

  @NonNull
  public final ComposeView downloadProgressComposeView;

  @NonNull
  public final TextView downloadUndo;

  @NonNull
  public final ComposeView drawToolInstanceComposeView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself here instead of
   * looking up a child; a change made through one is seen through the other.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ComposeView freeUserUpgradeComposeView;

  @NonNull
  public final FrameLayout innerFragmentContainer;

  /**
   * Like the other binding-typed fields, built by LayoutMapProgressBinding.bind from the child
   * found at R.id.layoutMapProgress.
   */
  @NonNull
  public final LayoutMapProgressBinding layoutMapProgress;

  @NonNull
  public final ComposeView legendsComposeView;

  @NonNull
  public final ComposeView locationComposeView;

  @NonNull
  public final ComposeView mapInfoCardComposeView;

  @NonNull
  public final ComposeView mapToolInstanceComposeView;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final ComposeView offlineComposeView;

  @NonNull
  public final ComposeView parcelCardComposeView;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final ComposeView saveOfflineComposeView;

  @NonNull
  public final Barrier topButtonsBarrier;

  @NonNull
  public final ConstraintLayout topPanelContainer;

  private FragmentSharedMapBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMapBottomButtonsBinding bottomButtonsContainer,
      @NonNull FrameLayout bottomSheetContainer, @NonNull FloatingActionButton buttonBack,
      @NonNull FloatingActionButton buttonConnection, @NonNull FloatingActionButton buttonLegend,
      @NonNull ComposeView composeView,
      @NonNull ConnectionMessageLayoutBinding connectionMsgContainer,
      @NonNull ComposeView delegateDialogComposeView, @NonNull ComposeView dialogComposeView,
      @NonNull LinearLayout downloadBanner, @NonNull ComposeView downloadProgressComposeView,
      @NonNull TextView downloadUndo, @NonNull ComposeView drawToolInstanceComposeView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ComposeView freeUserUpgradeComposeView,
      @NonNull FrameLayout innerFragmentContainer,
      @NonNull LayoutMapProgressBinding layoutMapProgress,
      @NonNull ComposeView legendsComposeView, @NonNull ComposeView locationComposeView,
      @NonNull ComposeView mapInfoCardComposeView, @NonNull ComposeView mapToolInstanceComposeView,
      @NonNull FrameLayout mapViewContainer, @NonNull ComposeView offlineComposeView,
      @NonNull ComposeView parcelCardComposeView,
      @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull ComposeView saveOfflineComposeView, @NonNull Barrier topButtonsBarrier,
      @NonNull ConstraintLayout topPanelContainer) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonBack = buttonBack;
    this.buttonConnection = buttonConnection;
    this.buttonLegend = buttonLegend;
    this.composeView = composeView;
    this.connectionMsgContainer = connectionMsgContainer;
    this.delegateDialogComposeView = delegateDialogComposeView;
    this.dialogComposeView = dialogComposeView;
    this.downloadBanner = downloadBanner;
    this.downloadProgressComposeView = downloadProgressComposeView;
    this.downloadUndo = downloadUndo;
    this.drawToolInstanceComposeView = drawToolInstanceComposeView;
    this.fragmentContainer = fragmentContainer;
    this.freeUserUpgradeComposeView = freeUserUpgradeComposeView;
    this.innerFragmentContainer = innerFragmentContainer;
    this.layoutMapProgress = layoutMapProgress;
    this.legendsComposeView = legendsComposeView;
    this.locationComposeView = locationComposeView;
    this.mapInfoCardComposeView = mapInfoCardComposeView;
    this.mapToolInstanceComposeView = mapToolInstanceComposeView;
    this.mapViewContainer = mapViewContainer;
    this.offlineComposeView = offlineComposeView;
    this.parcelCardComposeView = parcelCardComposeView;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.saveOfflineComposeView = saveOfflineComposeView;
    this.topButtonsBarrier = topButtonsBarrier;
    this.topPanelContainer = topPanelContainer;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers can use
   * frame-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; the root then gets no layout params from a parent,
   * which matters when it is later added to a container by hand.
   */
  @NonNull
  public static FragmentSharedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentSharedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_shared_map, parent, false);
    // Attaching by hand keeps the returned root the inflated layout and adds it as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the child lookups, so a layout missing a required ID fails here with the
    // NullPointerException built at the end of bind.
    return bind(root);
  }

  /**
   * Works on any View whose tree holds the required IDs, such as one inflated elsewhere; the root
   * must be a FrameLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentSharedMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the ID just tried;
    // only full success reaches the return inside it. Example: if buttonBack and composeView are
    // both absent, the block stops at buttonBack, so the message names buttonBack and composeView
    // is never checked.
    missingId: {
      id = R.id.bottomButtonsContainer;
      View bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }
      // The included layout is bound right away, before the next lookup, so a failure from
      // LayoutMapBottomButtonsBinding.bind comes before any later missing ID is reported.
      LayoutMapBottomButtonsBinding bindingBottomButtonsContainer = LayoutMapBottomButtonsBinding.bind(bottomButtonsContainer);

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

      id = R.id.buttonLegend;
      FloatingActionButton buttonLegend = ViewBindings.findChildViewById(rootView, id);
      if (buttonLegend == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.connectionMsgContainer;
      View connectionMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionMsgContainer == null) {
        break missingId;
      }
      ConnectionMessageLayoutBinding bindingConnectionMsgContainer = ConnectionMessageLayoutBinding.bind(connectionMsgContainer);

      id = R.id.delegateDialogComposeView;
      ComposeView delegateDialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (delegateDialogComposeView == null) {
        break missingId;
      }

      id = R.id.dialogComposeView;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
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

      // No lookup here: the root doubles as fragmentContainer, and id keeps the previous ID. A
      // root that is not a FrameLayout throws ClassCastException at this cast, ahead of the
      // remaining lookups.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      id = R.id.freeUserUpgradeComposeView;
      ComposeView freeUserUpgradeComposeView = ViewBindings.findChildViewById(rootView, id);
      if (freeUserUpgradeComposeView == null) {
        break missingId;
      }

      id = R.id.innerFragmentContainer;
      FrameLayout innerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutMapProgress;
      View layoutMapProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapProgress == null) {
        break missingId;
      }
      LayoutMapProgressBinding bindingLayoutMapProgress = LayoutMapProgressBinding.bind(layoutMapProgress);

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

      id = R.id.mapInfoCardComposeView;
      ComposeView mapInfoCardComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoCardComposeView == null) {
        break missingId;
      }

      id = R.id.mapToolInstanceComposeView;
      ComposeView mapToolInstanceComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mapToolInstanceComposeView == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      FrameLayout mapViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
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

      id = R.id.topButtonsBarrier;
      Barrier topButtonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.topPanelContainer;
      ConstraintLayout topPanelContainer = ViewBindings.findChildViewById(rootView, id);
      if (topPanelContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and fragmentContainer end up
      // as the same object.
      return new FragmentSharedMapBinding((FrameLayout) rootView, bindingBottomButtonsContainer,
          bottomSheetContainer, buttonBack, buttonConnection, buttonLegend, composeView,
          bindingConnectionMsgContainer, delegateDialogComposeView, dialogComposeView,
          downloadBanner, downloadProgressComposeView, downloadUndo, drawToolInstanceComposeView,
          fragmentContainer, freeUserUpgradeComposeView, innerFragmentContainer,
          bindingLayoutMapProgress, legendsComposeView, locationComposeView,
          mapInfoCardComposeView, mapToolInstanceComposeView, mapViewContainer, offlineComposeView,
          parcelCardComposeView, relativeLayoutContainer, saveOfflineComposeView,
          topButtonsBarrier, topPanelContainer);
    }
    // getResourceName returns the package-qualified name, for example
    // "com.garritix.android:id/buttonBack". It throws Resources.NotFoundException for an ID the
    // resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type callers see for a missing view; the message appends the
    // resolved name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
