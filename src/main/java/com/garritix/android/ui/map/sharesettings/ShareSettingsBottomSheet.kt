/*
 * Draws a share-settings bottom sheet with a public-link card, an embed-code card and a branding
 * switch, and reports every user action through one onEvent callback as ShareSettingsUIEvent
 * values. ShareSettingsBottomSheet places the content inside BaseBottomSheet, which is driven by
 * targetState and turns hiding into OnHidden. The content holds no state of its own: the three
 * flags arrive as parameters, so after handling an event the caller must pass new values (for
 * example a flipped isBrandingEnabled) before anything on screen changes. Features the user may
 * not use are still drawn, but their clicks become UpgradeRequested.
 */
package com.garritix.android.ui.map.sharesettings

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.ui.R as UiR
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.composables.switches.SwitchWithText
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.paragraphSemiBold
import com.garritix.ui.theme.paragraphSmall

@Composable
fun ShareSettingsBottomSheet(
    canCopyEmbedCode: Boolean,
    canBrandMap: Boolean,
    isBrandingEnabled: Boolean,
    targetState: SheetValue,
    onBackPressed: BackAction,
    onEvent: (ShareSettingsUIEvent) -> Unit
) {
    // Back presses go straight to onBackPressed and not through onEvent, while hiding is reported
    // as OnHidden so the caller learns the sheet was dismissed.
    BaseBottomSheet(
        config = BaseBottomSheetConfig(true, true, targetState = targetState),
        action = onBackPressed,
        onHidden = { onEvent(ShareSettingsUIEvent.OnHidden) }
    ) {
        ShareSettingsBottomSheetContent(
            canCopyEmbedCode = canCopyEmbedCode,
            canBrandMap = canBrandMap,
            isBrandingEnabled = isBrandingEnabled,
            onEvent = onEvent
        )
    }
}

@Composable
private fun ShareSettingsBottomSheetContent(
    canCopyEmbedCode: Boolean,
    canBrandMap: Boolean,
    isBrandingEnabled: Boolean,
    onEvent: (ShareSettingsUIEvent) -> Unit
) {
    Column(
        modifier = Modifier.compatNavigationBarsPadding()
    ) {
        BottomSheetHeader(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)
            ),
            title = stringResource(R.string.share_settings_title)
        )
        Spacer(modifier = Modifier.height(20.dp))
        ShareOptions(
            canCopyEmbedCode = canCopyEmbedCode,
            onEvent = onEvent
        )
        Spacer(modifier = Modifier.height(10.dp))
        // When canBrandMap is false, the switch is locked and shows the unauthorized text, and its
        // locked action sends UpgradeRequested. isChecked always mirrors isBrandingEnabled, so a
        // toggle only sends BrandingSwitchToggled with the requested value and the switch moves
        // only when the caller passes that value back.
        SwitchWithText(
            isLocked = !canBrandMap,
            isChecked = isBrandingEnabled,
            textId = if (canBrandMap) {
                R.string.share_settings_branded_toggle_text
            } else {
                R.string.share_settings_branded_toggle_unauthorized_text
            },
            buttonTextId = R.string.share_settings_branded_upgrade,
            onLockedAction = { onEvent(ShareSettingsUIEvent.UpgradeRequested) },
            onHelperIconClicked = { onEvent(ShareSettingsUIEvent.HelperIconClicked) },
            onCheckedChange = { onEvent(ShareSettingsUIEvent.BrandingSwitchToggled(it)) }
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun ShareOptions(
    canCopyEmbedCode: Boolean,
    onEvent: (ShareSettingsUIEvent) -> Unit
) {
    // IntrinsicSize.Min height together with fillMaxHeight in each card makes both cards as tall
    // as the taller one, so they line up even when their messages wrap to different lengths;
    // weight(1f) on each splits the width equally around the 10dp gap.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding))
            .wrapContentHeight()
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Public Link Option
        ShareSettingsOption(
            icon = R.drawable.ic_share,
            title = R.string.share_settings_public_link_title,
            message = R.string.share_settings_public_link_message,
            onClick = { onEvent(ShareSettingsUIEvent.PublicLinkClicked) },
        )

        // Embed Code Option
        ShareEmbedCodeOption(
            canCopyEmbedCode = canCopyEmbedCode,
            onEvent = onEvent
        )
    }
}

/**
 * Declared on RowScope because ShareSettingsOption uses weight, which only exists inside a Row.
 */
@Composable
private fun RowScope.ShareEmbedCodeOption(
    canCopyEmbedCode: Boolean, onEvent: (ShareSettingsUIEvent) -> Unit
) {
    // Locked case (canCopyEmbedCode false): lock icon with Color.Unspecified so the drawable keeps
    // its own colors, an upgrade button, and a card tap that also sends UpgradeRequested. Allowed
    // case: embed icon tinted links_300, no button, and a card tap sends EmbedCodeCopyClicked.
    ShareSettingsOption(
        icon = if (canCopyEmbedCode) {
            R.drawable.ic_embed
        } else {
            UiR.drawable.ic_lock_rounded
        },
        title = R.string.share_settings_embed_code_title,
        message = R.string.share_settings_embed_code_message,
        upgradeText = if (!canCopyEmbedCode) {
            R.string.share_settings_embed_code_upgrade
        } else null,
        iconTint = if (canCopyEmbedCode) {
            links_300
        } else {
            Color.Unspecified
        },
        onClick = {
            if (canCopyEmbedCode) {
                onEvent(ShareSettingsUIEvent.EmbedCodeCopyClicked)
            } else {
                onEvent(ShareSettingsUIEvent.UpgradeRequested)
            }
        },
        onUpgradeClick = { onEvent(ShareSettingsUIEvent.UpgradeRequested) }
    )
}

/**
 * Fills an equal share of the row and the full row height. In the modifier chain, clip comes
 * before clickable so the press feedback stays inside the rounded corners, and padding comes last
 * so the whole card, padding included, responds to taps.
 */
@Composable
fun RowScope.ShareSettingsOption(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes upgradeText: Int? = null,
    iconTint: Color = links_300,
    onClick: () -> Unit = {},
    onUpgradeClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .background(gray_scale_00, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // contentDescription is null, so the icon is not announced by screen readers and the title
        // text carries the meaning.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = iconTint
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = title),
            style = MaterialTheme.typography.paragraphSemiBold
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = message),
            style = MaterialTheme.typography.paragraphSmall
        )
        // The upgrade button exists only when upgradeText is given, so onUpgradeClick is never
        // called for cards without it, such as the public-link card.
        if (upgradeText != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Button.Primary(
                label = stringResource(id = upgradeText),
                modifier = Modifier.fillMaxWidth(),
                sizeConfig = ButtonSize.small(),
                onClick = onUpgradeClick
            )
        }
    }
}

/**
 * Shows the locked state: lock icon, upgrade button on the embed card, and a locked branding
 * switch with the unauthorized text.
 */
@Preview
@Composable
private fun ShareSettingsBottomSheetContentUnauthorizedPreview() {
    LandIdTheme {
        ShareSettingsBottomSheetContent(
            canCopyEmbedCode = false,
            canBrandMap = false,
            isBrandingEnabled = false,
            onEvent = {}
        )
    }
}

/**
 * Shows both features allowed with branding off: tinted embed icon, no upgrade button, and an
 * unlocked switch.
 */
@Preview
@Composable
private fun ShareSettingsBottomSheetContentPreview() {
    LandIdTheme {
        ShareSettingsBottomSheetContent(
            canCopyEmbedCode = true,
            canBrandMap = true,
            isBrandingEnabled = false,
            onEvent = {}
        )
    }
}
