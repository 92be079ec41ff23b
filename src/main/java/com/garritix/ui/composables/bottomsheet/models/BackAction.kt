package com.garritix.ui.composables.bottomsheet.models

/**
 * A back press handed to a bottom sheet. A plain class, not a data class: each press is a new
 * instance that differs from the last, so a sheet keyed on it reacts to every press.
 */
class BackAction(val isBackPressed: Boolean = false)
