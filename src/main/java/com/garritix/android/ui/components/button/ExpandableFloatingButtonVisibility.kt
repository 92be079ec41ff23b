/*
 * The two visibility states an expandable floating button can have.
 */
package com.garritix.android.ui.components.button

enum class ExpandableFloatingButtonVisibility {
    COLLAPSED,
    EXPANDED
}
