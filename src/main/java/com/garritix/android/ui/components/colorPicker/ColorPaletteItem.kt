package com.garritix.android.ui.components.colorPicker

/**
 * The data class to store the color info and check status
 * @property color the color painted using code
 * @property isCheck the check status in the color palette
 */
data class ColorPaletteItem(
    var color: Int,
    var isCheck: Boolean,
) {
    /**
     * Equality compares only color, so two items with the same color but different isCheck count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ColorPaletteItem) {
            other.color == this.color
        } else {
            false
        }
    }

    override fun hashCode(): Int = color.hashCode()
}
