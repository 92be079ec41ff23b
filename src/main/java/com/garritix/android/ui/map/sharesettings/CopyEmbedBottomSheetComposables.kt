/*
 * Two private preview lambdas render CopyEmbedBottomSheetContent with fixed inputs, the iframe
 * enabled and a no-op event handler, so taps change nothing.
 */
package com.garritix.android.ui.map.sharesettings

import androidx.compose.runtime.Composable

/**
 * Branding is neither allowed nor on here.
 */
private val CopyEmbedBottomSheetPreview: @Composable () -> Unit = {
    CopyEmbedBottomSheetContent(
        canBrandMap = false,
        isBrandingEnabled = false,
        iframeEnabled = true,
        iframeCode = "<iframe loading='lazy' frameborder='0' height='520px' width='100%' src='%s'></iframe>",
        onEvent = { },
    )
}

/**
 * Here canBrandMap and isBrandingEnabled are both true, to show the branding-on state.
 */
private val CopyEmbedBottomSheetCloseBrandingEnabledPreview: @Composable () -> Unit = {
    CopyEmbedBottomSheetContent(
        canBrandMap = true,
        isBrandingEnabled = true,
        iframeEnabled = true,
        iframeCode = "<iframe loading='lazy' frameborder='0' height='520px' width='100%' src='%s'></iframe>",
        onEvent = { },
    )
}
