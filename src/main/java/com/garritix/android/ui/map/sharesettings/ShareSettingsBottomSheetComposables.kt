/*
 * Two private preview lambdas render ShareSettingsBottomSheet fully expanded, with a default
 * BackAction and a no-op event handler. They differ only in the three boolean flags.
 */
package com.garritix.android.ui.map.sharesettings

import androidx.compose.runtime.Composable
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.SheetValue

/**
 * Embed copying and branding are all off here.
 */
private val ShareSettingsBottomSheetPreview: @Composable () -> Unit = {
    ShareSettingsBottomSheet(
        targetState = SheetValue.Expanded,
        canCopyEmbedCode = false,
        isBrandingEnabled = false,
        canBrandMap = false,
        onBackPressed = BackAction(),
        onEvent = { },
    )
}

/**
 * Here canCopyEmbedCode, isBrandingEnabled and canBrandMap are all true.
 */
private val ShareSettingsBottomSheetCloseBrandingEnabledPreview: @Composable () -> Unit = {
    ShareSettingsBottomSheet(
        targetState = SheetValue.Expanded,
        canCopyEmbedCode = true,
        isBrandingEnabled = true,
        canBrandMap = true,
        onBackPressed = BackAction(),
        onEvent = { },
    )
}
