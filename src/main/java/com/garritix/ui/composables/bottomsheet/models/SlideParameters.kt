/*
 * Bundles a container height and initial offset as plain Floats, with no range checks.
 */
package com.garritix.ui.composables.bottomsheet.models

data class SlideParameters(
	val containerHeight: Float,
	val initialOffset: Float
)
