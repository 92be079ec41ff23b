/*
 * Two width choices for a dialog, as plain constants.
 */
package com.garritix.ui.composables.dialog

enum class DialogWidth {
    PlatformDefault,
    WrapContentWidth,
}
