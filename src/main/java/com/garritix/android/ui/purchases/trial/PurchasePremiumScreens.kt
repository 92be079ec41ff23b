/*
 * Runs a premium upgrade flow as bottom sheets over a full-screen scrim, choosing among a
 * promotional prompt, a plan picker with checkout, and a confirmation from the view model's
 * current screen. PurchasePremiumScreens collects the view model state and sends each sheet's
 * events back to the view model as calls, so the state flow alone decides which sheet shows. The
 * picker sheet is handed the same view model instance, so both composables read one state. Errors
 * and a new subscription reach the caller as callbacks made during composition. When the screen
 * turns None the scrim fades out, and the end of that fade triggers clearState.
 */
package com.garritix.android.ui.purchases.trial

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.ui.purchases.LandIdProductType
import com.garritix.android.ui.purchases.Product
import com.garritix.android.ui.purchases.expired.dummyProduct
import com.garritix.android.ui.purchases.upgrade.PurchasePremiumViewModel
import com.garritix.android.ui.purchases.upgrade.UpgradeActionTrigger
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheet
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheetConfig
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheetEvent
import com.garritix.android.ui.purchases.upgrade.UpgradeToPremiumScreen
import com.garritix.model.subscription.PlanType
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_400
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.typography
import com.garritix.ui.theme.white
import com.revenuecat.purchases.PurchaseParams

/**
 * Composes nothing unless the state is visible; onError gets the state's error value, and
 * onFinished gets the trigger that opened the flow.
 */
@Composable
fun PurchasePremiumScreens(
    model: PurchasePremiumViewModel = hiltViewModel(),
    onError: (Int) -> Unit = {},
    onNewSubscription: () -> Unit = {},
    onFinished: (UpgradeActionTrigger) -> Unit = {}
) {
    // The default minimum lifecycle state is STARTED, so state updates stop reaching this
    // composable while its owner is below STARTED.
    val uiState by model.state.collectAsStateWithLifecycle()

    // When the finish listener fires, it reads uiState through the delegate, so it sees the latest
    // state rather than the state captured at composition; clearState runs only once a fade has
    // actually landed on transparent while the flow is still visible, so the Box is not removed
    // partway through the fade.
    val backgroundColor by animateColorAsState(
        targetValue = if (uiState.currentScreen == UpgradeToPremiumScreen.None) Color.Transparent else BottomSheetDefaults.ScrimColor,
        finishedListener = { newColor ->
            if (uiState.isVisible && newColor == Color.Transparent) {
                model.clearState()
            }
        }
    )

    // When not visible, the scrim and every sheet leave composition together.
    if (uiState.isVisible) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            // This runs inside composition, so clearErrorMessage right after reporting keeps the
            // same message from being passed to onError again on the next recomposition.
            uiState.errorMessage?.let {
                onError(it)
                model.clearErrorMessage()
            }
            // A non-null new subscription moves the flow to the confirmation sheet and tells the
            // caller in the same pass.
            if (uiState.newSubscription != null) {
                model.navigateToUpgraded()
                onNewSubscription()
            }

            when(uiState.currentScreen) {
                UpgradeToPremiumScreen.UpgradePrompt -> {
                    // Destructuring a two-item list gives the image and the text resource
                    // together. For example, trigger UnlockHiResAerial gives
                    // (basemap_promotional_image_hi_res, hi_res_premium_promotional), and any
                    // other trigger gives the general premium image and promotion text.
                    val (image, description) = when (uiState.upgradeActionTrigger) {
                        UpgradeActionTrigger.UnlockHiResAerial -> {
                            listOf(
                                R.drawable.basemap_promotional_image_hi_res,
                                R.string.hi_res_premium_promotional
                            )
                        }
                        else ->
                            listOf(
                                R.drawable.upgrade_image_premium,
                                R.string.land_id_premium_promotion
                            )
                    }
                    // White, as its dark header and message texts need; the outer Box draws the scrim
                    // behind the sheet.
                    UpgradePlanBottomSheet(
                        config = UpgradePlanBottomSheetConfig(
                            planMessage = stringResource(description),
                            messageColor = gray_scale_400,
                            headerTextColor = gray_scale_700,
                            promotionalImageRes = image,
                            planType = PlanType.Premium
                        ),
                        onBackPressed = BackAction(),
                        targetState = SheetValue.Expanded,
                        backgroundColor = white,
                        onEvent = remember(model) {
                            { event ->
                                when (event) {
                                    is UpgradePlanBottomSheetEvent.OnUpgradeClicked -> {
                                        // Upgrade advances to the plan picker; the remember keyed
                                        // on model keeps one callback instance across
                                        // recompositions.
                                        model.navigateToPurchase()
                                    }
                                    is UpgradePlanBottomSheetEvent.OnCancelClicked -> {
                                        // Cancel goes through the same onDismissed call that the
                                        // picker sheet uses when it hides.
                                        model.onDismissed()
                                    }
                                }
                            }
                        }
                    )
                }
                // Passing this model, rather than letting the picker use its own hiltViewModel
                // default, ensures it reads and changes the state this router switches on.
                UpgradeToPremiumScreen.Purchase -> {
                    PurchasePremiumBottomSheet(
                        backAction = BackAction(),
                        onDismiss = remember(model) {
                            { model.onDismissed() }
                        },
                        model = model
                    )
                }
                UpgradeToPremiumScreen.Upgraded -> {
                    // The sheet colour is transparent because the outer Box already paints the
                    // scrim. isPremium is false both for a non-Premium plan and for a null
                    // subscription.
                    PlanUpgradedBottomSheet(
                        onBackPressed = BackAction(),
                        targetState = SheetValue.Expanded,
                        onDismiss = remember(model, onFinished) {
                            {
                                // The view model is told first, then the caller. The trigger is
                                // read from the current state when the sheet is dismissed, even
                                // though uiState is not a remember key.
                                model.onFinished()
                                onFinished(uiState.upgradeActionTrigger)
                            }
                        },
                        color = Color.Transparent,
                        isPremium = uiState.newSubscription?.planType == PlanType.Premium
                    )
                }
                // Only the fading scrim remains here, and that fade is what eventually calls
                // clearState.
                UpgradeToPremiumScreen.None -> Unit
            }
        }
    }
}

/**
 * Shows the plan picker with a checkout footer. Selection and purchase start go to the view model;
 * hiding the sheet or a dismiss event from its content calls onDismiss.
 */
@Composable
private fun PurchasePremiumBottomSheet(
    backAction: BackAction,
    onDismiss: () -> Unit = {},
    model: PurchasePremiumViewModel = hiltViewModel()
) {
    val uiState by model.state.collectAsStateWithLifecycle()
    // This can be null when no activity is reachable, and the purchase builder below needs one.
    val activity = LocalActivity.current

    // The sheet's own scrim is transparent so the outer Box's scrim is not drawn twice; skipping
    // the partial state makes the sheet open straight to full height, and onHidden reports every
    // way the sheet closes.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            shouldShowDragHandle = true,
            targetState = SheetValue.Expanded,
            backgroundColor = gray_scale_700,
            scrimColor = Color.Transparent,
            shouldSkipPartiallyExpanded = true
        ),
        action = backAction,
        onHidden = onDismiss,
        footer = {
            Column(
                modifier = Modifier
                    .background(gray_scale_700)
                    .padding(horizontal = 20.dp, vertical = 6.dp)
                    .compatNavigationBarsPadding()
            ) {
                // Disabled while loading, so checkout cannot be started again while a load or
                // purchase is in progress.
                Button.Primary(
                    label = stringResource(R.string.continue_to_checkout),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.isLoading,
                    onClick = remember(activity, model) {
                        {
                            // The product is read when the button is clicked, not when it is
                            // composed; with no activity or no selected product, the click does
                            // nothing.
                            val product = uiState.selectedProduct
                            if(activity != null && product != null) {
                                model.upgrade(
                                    purchaseParams = PurchaseParams.Builder(
                                        activity,
                                        product.revenueCatProduct
                                        ),
                                    price = product.price
                                )
                            }
                        }
                    }
                )

                CancelAnytimeText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 18.dp)
                )
            }
        },
        content = { bottomPadding ->
            PurchasePremiumBottomSheetContent(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = bottomPadding
                    ),
                products = uiState.products,
                isLoading = uiState.isLoading,
                selectedProductId = uiState.selectedProduct?.id,
                onEvent = remember(onDismiss, model) {
                    { event ->
                        when(event) {
                            // A dismiss from the content uses the same path as hiding the sheet.
                            UpgradeToPremiumUIEvent.OnDismiss -> onDismiss()
                            is UpgradeToPremiumUIEvent.OnProductSelected -> {
                                model.selectProduct(event.product)
                            }
                        }
                    }
                }
            )
        }
    )
}

/**
 * Keeps no state of its own: the product list, loading flag and selected id come in as parameters,
 * and all user actions go out through onEvent, which lets the preview drive it with fixed data.
 */
@Composable
fun PurchasePremiumBottomSheetContent(
    modifier: Modifier,
    products: List<Product>,
    isLoading: Boolean = false,
    selectedProductId: String? = null,
    onEvent: (UpgradeToPremiumUIEvent) -> Unit
) {
    // The Box lets the spinner draw over the centred column instead of replacing it, so the plans
    // stay visible while loading.
    Box {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(gray_scale_700)
        ) {
            Text(
                text = stringResource(R.string.upgrade_to_premium_title),
                modifier = Modifier.align(Alignment.Start),
                color = white,
                style = typography.h2.copy(textAlign = TextAlign.Start)
            )
            Spacer(Modifier.height(20.dp))
            // Only the product id is passed for the selection. Choosing a product sends it back
            // wrapped as an OnProductSelected event.
            ChooseAPlanContent(
                modifier = Modifier,
                products = products,
                selectedProductId = selectedProductId,
                onProductSelected = remember(onEvent) {
                    {
                        onEvent(UpgradeToPremiumUIEvent.OnProductSelected(it))
                    }
                },
                expandable = false,
                isLoading = isLoading
            )

            Spacer(Modifier.size(24.dp))
        }

        // The spinner is drawn on top of the plan list, which also receives the same loading flag.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(48.dp),
                color = MaterialTheme.colorScheme.primary
            )
        }
    }
}

@Preview
@Composable
private fun PurchasePremiumBottomSheetPreview() {
    // Two fixed products share one dummy store product. Because no view model is involved,
    // isLoading defaults to false and no product id is selected, so the preview shows no spinner
    // and no highlighted plan.
    val products = listOf(
        Product(
            id = "basic_premium_monthly",
            name = "Land id Premium",
            discount = null,
            price = 20.00,
            type = LandIdProductType.MONTHLY,
            revenueCatProduct = dummyProduct
        ),
        Product(
            id = "basic_premium_annual",
            name = "Land id Premium",
            discount = 38,
            price = 144.00,
            type = LandIdProductType.ANNUAL,
            revenueCatProduct = dummyProduct
        )
    )
    // The theme wrapper supplies the colour scheme and typography that the content reads.
    LandIdTheme {
        PurchasePremiumBottomSheetContent(
            modifier = Modifier,
            products = products,
            onEvent = {}
        )
    }
}
