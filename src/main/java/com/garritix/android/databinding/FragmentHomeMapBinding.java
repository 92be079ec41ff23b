/*
 * Holds typed references to the views of the home map layout, resolved once when the layout is
 * inflated or bound. inflate inflates R.layout.fragment_home_map and passes the root to bind. bind
 * looks up each required child by id in a fixed order and wraps the two included layouts in their
 * own binding objects. It then passes everything to the private constructor, and the fields are
 * final, so they are never reassigned. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so every binding it returns has all fields
 * non-null.
 */
package com.garritix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.garritix.android.ui.components.toolbar.RoundedToolbar;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads also
 * end in bind.
 */
public final class FragmentHomeMapBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, because bind assigns the root itself here
   * rather than looking up a child.
   */
  @NonNull
  public final FrameLayout baseContainer;

  /**
   * Holds the binding object built from the view found under R.id.bottomButtonsContainer, not that
   * raw View.
   */
  @NonNull
  public final LayoutMapBottomButtonsBinding bottomButtonsContainer;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final FloatingActionButton buttonBack;

  @NonNull
  public final FloatingActionButton buttonOptions;

  @NonNull
  public final Button buttonUpgrade;

  @NonNull
  public final ComposeView delegateDialogComposeView;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final FrameLayout homeMapFragmentContainer;

  @NonNull
  public final ImageView imageLandIdLogo;

  /**
   * Like bottomButtonsContainer, this is a nested binding built from the view under
   * R.id.layoutMapProgress rather than the view itself.
   */
  @NonNull
  public final LayoutMapProgressBinding layoutMapProgress;

  @NonNull
  public final ComposeView locationComposeView;

  @NonNull
  public final RoundedToolbar mapToolbar;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final RelativeLayout planContainer;

  @NonNull
  public final ComposeView planDetailsComposeView;

  @NonNull
  public final TextView planHint;

  @NonNull
  public final TextView planText;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textSearchLocation;

  /**
   * The Barrier is looked up and null-checked like the other children, so a layout without it
   * makes bind throw.
   */
  @NonNull
  public final Barrier topButtonsBarrier;

  @NonNull
  public final ConstraintLayout topPanelContainer;

  /**
   * The constructor only stores its arguments; the non-null guarantee comes from bind, which calls
   * it only after every lookup has succeeded.
   */
  private FragmentHomeMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseContainer, @NonNull LayoutMapBottomButtonsBinding bottomButtonsContainer,
      @NonNull FrameLayout bottomSheetContainer, @NonNull FloatingActionButton buttonBack,
      @NonNull FloatingActionButton buttonOptions, @NonNull Button buttonUpgrade,
      @NonNull ComposeView delegateDialogComposeView, @NonNull ComposeView dialogComposeView,
      @NonNull FrameLayout homeMapFragmentContainer, @NonNull ImageView imageLandIdLogo,
      @NonNull LayoutMapProgressBinding layoutMapProgress, @NonNull ComposeView locationComposeView,
      @NonNull RoundedToolbar mapToolbar, @NonNull FrameLayout mapViewContainer,
      @NonNull RelativeLayout planContainer, @NonNull ComposeView planDetailsComposeView,
      @NonNull TextView planHint, @NonNull TextView planText,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView textSearchLocation,
      @NonNull Barrier topButtonsBarrier, @NonNull ConstraintLayout topPanelContainer) {
    this.rootView = rootView;
    this.baseContainer = baseContainer;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonBack = buttonBack;
    this.buttonOptions = buttonOptions;
    this.buttonUpgrade = buttonUpgrade;
    this.delegateDialogComposeView = delegateDialogComposeView;
    this.dialogComposeView = dialogComposeView;
    this.homeMapFragmentContainer = homeMapFragmentContainer;
    this.imageLandIdLogo = imageLandIdLogo;
    this.layoutMapProgress = layoutMapProgress;
    this.locationComposeView = locationComposeView;
    this.mapToolbar = mapToolbar;
    this.mapViewContainer = mapViewContainer;
    this.planContainer = planContainer;
    this.planDetailsComposeView = planDetailsComposeView;
    this.planHint = planHint;
    this.planText = planText;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textSearchLocation = textSearchLocation;
    this.topButtonsBarrier = topButtonsBarrier;
    this.topPanelContainer = topPanelContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the root element are not
   * applied.
   */
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself only when asked. parent
   * therefore supplies layout parameters, and it must be non-null when attachToParent is true or
   * parent.addView throws.
   */
  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Checks ids in the order written below and stops at the first one that is absent. For example,
   * if buttonBack is found but buttonOptions is not, id holds R.id.buttonOptions at the break. The
   * exception names that resource even when later views are missing too.
   */
  @NonNull
  public static FragmentHomeMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than with the missing-view error.
      FrameLayout baseContainer = (FrameLayout) rootView;
      id = R.id.bottomButtonsContainer;
      View bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }
      // The included view is wrapped only after its null check, so
      // LayoutMapBottomButtonsBinding.bind is never handed null from here; anything it throws
      // propagates out of this bind.
      LayoutMapBottomButtonsBinding bindingBottomButtonsContainer = LayoutMapBottomButtonsBinding.bind(bottomButtonsContainer);

      id = R.id.bottomSheetContainer;
      FrameLayout bottomSheetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      // Each lookup casts to the field's type, so a view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      FloatingActionButton buttonBack = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonOptions;
      FloatingActionButton buttonOptions = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      id = R.id.buttonUpgrade;
      Button buttonUpgrade = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonUpgrade == null) {
        break missingId;
      }

      id = R.id.delegateDialogComposeView;
      ComposeView delegateDialogComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (delegateDialogComposeView == null) {
        break missingId;
      }

      id = R.id.dialogComposeView;
      ComposeView dialogComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.homeMapFragmentContainer;
      FrameLayout homeMapFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeMapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageLandIdLogo;
      ImageView imageLandIdLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLandIdLogo == null) {
        break missingId;
      }

      id = R.id.layoutMapProgress;
      View layoutMapProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapProgress == null) {
        break missingId;
      }
      // The progress layout follows the same two steps as the bottom buttons: a null check first,
      // then wrapping in LayoutMapProgressBinding.
      LayoutMapProgressBinding bindingLayoutMapProgress = LayoutMapProgressBinding.bind(layoutMapProgress);

      id = R.id.locationComposeView;
      ComposeView locationComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (locationComposeView == null) {
        break missingId;
      }

      id = R.id.mapToolbar;
      RoundedToolbar mapToolbar = (RoundedToolbar) ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.mapViewContainer;
      FrameLayout mapViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapViewContainer == null) {
        break missingId;
      }

      id = R.id.planContainer;
      RelativeLayout planContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planDetailsComposeView;
      ComposeView planDetailsComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (planDetailsComposeView == null) {
        break missingId;
      }

      id = R.id.planHint;
      TextView planHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planHint == null) {
        break missingId;
      }

      id = R.id.planText;
      TextView planText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planText == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.textSearchLocation;
      TextView textSearchLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSearchLocation == null) {
        break missingId;
      }

      id = R.id.topButtonsBarrier;
      Barrier topButtonsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topButtonsBarrier == null) {
        break missingId;
      }

      id = R.id.topPanelContainer;
      ConstraintLayout topPanelContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPanelContainer == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded; the root ends up in two fields, cast for
      // rootView and as baseContainer.
      return new FragmentHomeMapBinding((FrameLayout) rootView, baseContainer,
          bindingBottomButtonsContainer, bottomSheetContainer, buttonBack, buttonOptions,
          buttonUpgrade, delegateDialogComposeView, dialogComposeView, homeMapFragmentContainer,
          imageLandIdLogo, bindingLayoutMapProgress, locationComposeView, mapToolbar,
          mapViewContainer, planContainer, planDetailsComposeView, planHint, planText,
          relativeLayoutContainer, textSearchLocation, topButtonsBarrier, topPanelContainer);
    }
    // getResourceName turns the int id into a name such as com.garritix.android:id/planText, so
    // the message shows which view the layout lacks. If the id cannot be resolved, this call
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
