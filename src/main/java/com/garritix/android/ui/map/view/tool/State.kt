package com.garritix.android.ui.map.view.tool

/**
 * A US state as the state pickers list it. Two states are equal when their names are; the
 * selection flag is kept outside the constructor, so it takes no part in equality or copies.
 */
data class State(val name: String) {
    var isSelected: Boolean = false
}
