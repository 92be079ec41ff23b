/*
 * Presents a map's embed code in a bottom sheet with a Copy button, an iframe switch and a
 * branding switch. CopyEmbedBottomSheet owns the view model and collects its uiState. It asks the
 * view model to rebuild the code whenever the branding flag changes. It handles the copy and
 * iframe-toggle events itself and forwards every other event to the caller's onEvent.
 * CopyEmbedBottomSheetContent and IframeCodeDisplay hold no view-model state: they draw from their
 * parameters and report user actions as CopyEmbedUIEvent values. Branding is owned by the caller,
 * so the branding switch only reflects isBrandingEnabled and reports toggles upward.
 */
package com.garritix.android.ui.map.sharesettings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.model.map.base.MapType
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.composables.switches.SwitchWithText
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.black_5
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.paragraphSmall

@Composable
fun CopyEmbedBottomSheet(
    targetState: SheetValue,
    onBackPressed: BackAction,
    canBrandMap: Boolean,
    isBrandingEnabled: Boolean,
    mapSlug: String,
    mapId: Int,
    mapType: MapType,
    onEvent: (CopyEmbedUIEvent) -> Unit,
    viewModel: CopyEmbedViewModel = hiltViewModel()
) {
    // Supplies isIframeEnabled and embedCode for the content; collection pauses with the
    // lifecycle, so the sheet shows whatever the view model last emitted once it resumes.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on isBrandingEnabled alone: the code is rebuilt on first composition and each time the
    // caller flips branding, but a new mapSlug with the same branding value does not restart this
    // effect.
    LaunchedEffect(isBrandingEnabled) {
        viewModel.initEmbedCode(isBrandingEnabled, mapSlug)
    }

    BaseBottomSheet(
        config = BaseBottomSheetConfig(
            dragEnabled = true,
            targetState = targetState
        ),
        action = onBackPressed,
        onHidden = { onEvent(CopyEmbedUIEvent.OnHidden) },
        footer = {
            Button.Tertiary(
                label = stringResource(R.string.back),
                onClick = { onEvent(CopyEmbedUIEvent.OnBackPressed) },
                modifier = Modifier
                    .compatNavigationBarsPadding()
                    .noRippleClickable { }
                    .fillMaxWidth()
                    .padding(20.dp)
            )
        },
    ) { bottomPadding ->
        CopyEmbedBottomSheetContent(
            modifier = Modifier.padding(bottom = bottomPadding),
            canBrandMap = canBrandMap,
            isBrandingEnabled = isBrandingEnabled,
            iframeEnabled = uiState.isIframeEnabled,
            iframeCode = uiState.embedCode,
            onEvent = { event ->
                when (event) {
                    is CopyEmbedUIEvent.OnCopyEmbedClicked -> {
                        // Reads uiState.isIframeEnabled at click time, so the view model gets the
                        // switch state that matches the code shown. The clipboard write itself
                        // happens in IframeCodeDisplay right after this event.
                        viewModel.onCopyClicked(
                            mapId,
                            mapType,
                            isBrandingEnabled,
                            uiState.isIframeEnabled
                        )
                    }

                    is CopyEmbedUIEvent.IframeSwitchToggled -> {
                        // event.isChecked is the new switch position. The current branding flag
                        // and slug are passed along so the view model has what it needs to produce
                        // the new embed code for that choice.
                        viewModel.updateIframe(isBrandingEnabled, event.isChecked, mapSlug)
                    }

                    else -> onEvent(event)
                }
            }
        )
    }
}

/**
 * Draws from its parameters only and emits events. Because it has no view model, the previews
 * below can render it with fixed values.
 */
@Composable
fun CopyEmbedBottomSheetContent(
    modifier: Modifier = Modifier,
    canBrandMap: Boolean,
    isBrandingEnabled: Boolean,
    iframeEnabled: Boolean,
    iframeCode: String,
    onEvent: (CopyEmbedUIEvent) -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        BottomSheetHeader(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding)),
            title = stringResource(R.string.copy_embed_code_title),
        )

        Spacer(Modifier.height(20.dp))

        IframeCodeDisplay(
            iframeCode = iframeCode,
            onEvent = onEvent,
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.default_horizontal_padding))
        )

        Spacer(Modifier.height(8.dp))

        // The iframe switch is always passed isLocked = false. Toggling it emits
        // IframeSwitchToggled, which the parent sends to the view model instead of to its own
        // caller.
        SwitchWithText(
            isLocked = false,
            isChecked = iframeEnabled,
            textId = R.string.copy_embed_code_iframe_switch,
            buttonTextId = R.string.share_settings_branded_upgrade,
            onHelperIconClicked = { onEvent(CopyEmbedUIEvent.UpgradeRequested) },
            onLockedAction = { onEvent(CopyEmbedUIEvent.UpgradeRequested) },
            onCheckedChange = {
                onEvent(
                    CopyEmbedUIEvent.IframeSwitchToggled(isChecked = it)
                )
            }
        )

        Spacer(Modifier.height(8.dp))

        // Locked whenever canBrandMap is false, with the label swapped to the unauthorized text.
        // In that case the locked action and the helper icon both emit UpgradeRequested. An
        // unlocked toggle emits BrandingSwitchToggled, which the parent forwards to its caller;
        // the new value comes back as isBrandingEnabled.
        SwitchWithText(
            isLocked = !canBrandMap,
            isChecked = isBrandingEnabled,
            textId = if (canBrandMap) {
                R.string.share_settings_branded_toggle_text
            } else {
                R.string.share_settings_branded_toggle_unauthorized_text
            },
            buttonTextId = R.string.share_settings_branded_upgrade,
            onHelperIconClicked = { onEvent(CopyEmbedUIEvent.UpgradeRequested) },
            onLockedAction = { onEvent(CopyEmbedUIEvent.UpgradeRequested) },
            onCheckedChange = {
                onEvent(
                    CopyEmbedUIEvent.BrandingSwitchToggled(isChecked = it)
                )
            }
        )

        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Shows the code on one horizontally scrollable line with a Copy button beside it. It takes the
 * clipboard from composition locals, so it needs no view model.
 */
@Composable
fun IframeCodeDisplay(
    iframeCode: String,
    onEvent: (CopyEmbedUIEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val clipboardManager = LocalClipboardManager.current
    val scrollState = rememberScrollState()

    // Scrolls back to the start whenever the code text changes. Without this, a new snippet would
    // open at the old scroll offset, for example partway through the previous iframe tag.
    LaunchedEffect(iframeCode) {
        scrollState.scrollTo(0)
    }

    Column(
        modifier = modifier
            .background(
                color = gray_scale_00,
                shape = RoundedCornerShape(12.dp)
            )
            .fillMaxWidth()
            .padding(16.dp)
    ) {

        Text(
            text = stringResource(R.string.copy_embed_code_iframe_title),
            style = MaterialTheme.typography.paragraphSmall
        )

        Spacer(Modifier.height(20.dp))

        // The row has a fixed 56dp height. Border, shadow and background all use the same 12dp
        // rounded shape, so the outline, the drop shadow and the white fill line up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .border(
                    width = 1.dp,
                    color = gray_scale_50,
                    shape = RoundedCornerShape(12.dp)
                )
                .shadow(
                    elevation = 10.dp,
                    shape = RoundedCornerShape(12.dp),
                    spotColor = black_5
                )
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(12.dp)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text the width the button leaves over. With maxLines = 1 and
            // horizontalScroll, a long snippet scrolls sideways inside that width and the row
            // keeps its 56dp height.
            Text(
                text = iframeCode,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
                    .horizontalScroll(scrollState),
                maxLines = 1,
                style = MaterialTheme.typography.paragraphSmall
            )

            // Separates the text from the Copy button. The button's click emits OnCopyEmbedClicked
            // first, then puts the iframeCode currently shown on the clipboard as an
            // AnnotatedString.
            Spacer(Modifier.width(8.dp))

            // COPY Button
            Button.Primary(
                label = "Copy",
                onClick = {
                    onEvent(CopyEmbedUIEvent.OnCopyEmbedClicked)
                    clipboardManager.setText(AnnotatedString(iframeCode))
                },
                sizeConfig = ButtonSize.small(),
                modifier = Modifier.padding(end = 8.dp),
            )
        }
    }
}

/**
 * Renders the content with branding allowed but off and the iframe switch off, using a sample
 * iframe snippet.
 */
@Preview
@Composable
private fun CopyEmbedBottomSheetContentPreview() {
    LandIdTheme {
        CopyEmbedBottomSheetContent(
            canBrandMap = true,
            isBrandingEnabled = false,
            iframeEnabled = false,
            iframeCode = "<iframe src=\"maps.example/map/sample-map\" style=\"border: 0px;\"></iframe>",
            onEvent = {},
        )
    }
}

/**
 * Same sample as the preview above but with canBrandMap false, so the branding switch appears
 * locked with the unauthorized label.
 */
@Preview
@Composable
private fun CopyEmbedBottomSheetContentUnauthorizedPreview() {
    LandIdTheme {
        CopyEmbedBottomSheetContent(
            canBrandMap = false,
            isBrandingEnabled = false,
            iframeEnabled = false,
            iframeCode = "<iframe src=\"maps.example/map/sample-map\" style=\"border: 0px;\"></iframe>",
            onEvent = {},
        )
    }
}
