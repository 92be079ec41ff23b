/*
 * Shows a full-screen dimmed layer that hosts three bottom sheets and an optional upgrade dialog.
 * At most one sheet is expanded at a time, chosen from the view model's current screen. Each sheet
 * sends its events back to the view model. The view model updates the UI state, and this
 * composable recomposes to expand or hide the matching sheet. Dismissal works in stages: the
 * screen switches to None, the scrim fades to transparent, and the fade's finished listener calls
 * onHidden.
 */
package com.garritix.android.ui.map.sharesettings

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.android.R
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheetConfig
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheet
import com.garritix.model.map.base.MapType
import com.garritix.model.subscription.PlanType
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.BaseUpgradeDialog
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.white

/**
 * The caller learns that the whole overlay is gone only through onHidden, which fires after the
 * fade-out finishes. onPublicLinkClicked is never called here directly; it is handed to the view
 * model with each share-options event.
 */
@Composable
@Suppress("LongMethod")
internal fun ShareSettings(
    mapEntity: MapEntity,
    mapType: MapType,
    onBackPressed: BackAction,
    onPublicLinkClicked: () -> Unit,
    onHidden: () -> Unit,
    viewModel: ShareSettingsViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The activity is only passed on to the view model's share-options handler; the cast requires
    // this composable to be hosted in an Activity.
    val activity = LocalActivity.current as Activity

    /**
     * Controls the visibility animation of the scrim/dim overlay. Starts transparent so
     * LaunchedEffect first composition only triggers visibility and not hidden state.
     */
    var isVisible by remember { mutableStateOf(false) }

    /**
     * Target scrim color: transparent when [ShareSettingsScreen.None], otherwise default
     * bottom sheet scrim. Used with [animateColorAsState] for fade-in/fade-out.
     */
    val scrimColorTarget = if (uiState.currentScreen == ShareSettingsScreen.None) {
        Color.Transparent
    } else {
        BottomSheetDefaults.ScrimColor
    }

    /**
     * After first composition, enable scrim so it can animate in ([ShareSettingsScreen] visible).
     */
    LaunchedEffect(Unit) { isVisible = true }

    /**
     * On dispose: reset UI state so the next open starts from a clean state.
     */
    DisposableEffect(Unit) {
        onDispose {
            viewModel.resetUIState()
        }
    }

    /**
     * Animated scrim color; finished listener invokes [onHidden] only when animating to
     * [Color.Transparent] so the parent knows when ShareSettings is fully dismissed.
     */
    val scrimColorAnimated by animateColorAsState(
        targetValue = if (isVisible) {
            // Once visible, the scrim tracks the screen. For example, switching to None changes
            // the target from the scrim color to transparent, which starts the fade-out.
            scrimColorTarget
        } else {
            Color.Transparent
        },
        label = "ShareSettingsScrimAnimation",
        finishedListener = { color ->
            if (color == Color.Transparent && scrimColorTarget == Color.Transparent) {
                onHidden()
            }
        }
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(scrimColorAnimated)
            .noRippleClickable {
                // isVisible stays true after the first effect runs, so this guard only ignores
                // taps that arrive before that. Any later tap outside the sheets starts the
                // dismissal.
                if (isVisible) {
                    viewModel.updateCurrentScreen(ShareSettingsScreen.None)
                }
            },
        contentAlignment = Alignment.TopStart
    ) {

        // The sheet is expanded only for ShareOptions. Its events are sent with the activity, map,
        // map type and public-link callback, so the view model can act on them in one call.
        ShareSettingsBottomSheet(
            uiState.canCopyEmbedCode,
            uiState.canBrandMap,
            uiState.isBrandingEnabled,
            if (uiState.currentScreen is ShareSettingsScreen.ShareOptions) {
                SheetValue.Expanded
            } else {
                SheetValue.Hidden
            },
            onBackPressed,
            { event ->
                viewModel.handleShareSettingsUIEvent(
                    event,
                    activity,
                    mapEntity,
                    mapType,
                    onPublicLinkClicked
                )
            }
        )

        // The sheet is expanded only for CopyEmbed. A map without a slug is passed an empty string
        // rather than null.
        CopyEmbedBottomSheet(
            if (uiState.currentScreen is ShareSettingsScreen.CopyEmbed) {
                SheetValue.Expanded
            } else {
                SheetValue.Hidden
            },
            onBackPressed,
            uiState.canBrandMap,
            uiState.isBrandingEnabled,
            mapEntity.slug ?: "",
            mapEntity.id,
            mapType,
            viewModel::handleCopyEmbedUIEvent
        )

        // The sheet is expanded only for UpgradePlan. It always promotes the Pro plan, with white
        // header and message text.
        UpgradePlanBottomSheet(
            onBackPressed,
            if (uiState.currentScreen is ShareSettingsScreen.UpgradePlan) {
                SheetValue.Expanded
            } else {
                SheetValue.Hidden
            },
            false,
            config = UpgradePlanBottomSheetConfig(
                planMessage = stringResource(R.string.land_id_pro_share_capability_description),
                headerTextColor = white,
                messageColor = white,
                planType = PlanType.Pro
            ),
            onEvent = viewModel::handleUpgradePlanBottomSheetEvent
        )

        // The dialog shows while the view model's flag is set. Dismissing it and tapping its
        // single button both call hideUpgradeToProDialog, so either action clears the flag and
        // removes the dialog on the next recomposition.
        if (uiState.showUpgradeToProDialog) {
            BaseUpgradeDialog(
                content = stringResource(R.string.upgrade_plan_dialog_message),
                onDismiss = viewModel::hideUpgradeToProDialog,
                properties = BaseDialogProperties(
                    title = stringResource(R.string.upgrade_plan),
                    buttonConfig = DefaultButtonConfig(
                        positiveButton = R.string.got_it,
                        onPositiveButtonClick = viewModel::hideUpgradeToProDialog
                    ),
                    titleAlignment = TextAlign.Center
                )
            )
        }
    }
}
