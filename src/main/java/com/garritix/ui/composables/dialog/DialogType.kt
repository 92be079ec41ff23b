/*
 * Enumerates five kinds of dialog as plain constants carrying no data.
 */
package com.garritix.ui.composables.dialog

enum class DialogType {
    DEFAULT,
    TRIPLET,
    NO_BUTTON,
    FEEDBACK,
    REGULAR
}
