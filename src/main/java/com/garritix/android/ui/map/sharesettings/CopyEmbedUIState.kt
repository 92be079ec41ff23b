/*
 * Copy-embed sheet state: iframe on by default, embed code initially empty.
 */
package com.garritix.android.ui.map.sharesettings

data class CopyEmbedUIState(
    val isIframeEnabled: Boolean = true,
    val embedCode: String = ""
)
