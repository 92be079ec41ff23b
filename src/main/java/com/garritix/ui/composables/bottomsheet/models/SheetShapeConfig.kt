/*
 * Stores which shape the sheet uses in each of its four states, plus one corner size and an
 * animation spec; getShapeForState picks the shape for a given SheetValue.
 */
package com.garritix.ui.composables.bottomsheet.models

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fallback spec for animationSpec: a 200 ms linear tween.
 */
internal val DEFAULT_SHEET_SHAPE_ANIMATION: AnimationSpec<Float> =
	tween(durationMillis = 200, easing = LinearEasing)

data class SheetShapeConfig(
	val expandedShape: SheetShape = SheetShape.Rounded,
	val partiallyExpandedShape: SheetShape = SheetShape.Rounded,
	val collapsedShape: SheetShape = SheetShape.Rounded,
	val hiddenShape: SheetShape = SheetShape.Rounded,
	val cornerSize: Dp = 15.dp,
	val animationSpec: AnimationSpec<Float> = DEFAULT_SHEET_SHAPE_ANIMATION
) {
	// The when has no else branch, so adding a SheetValue entry fails to compile until this method
	// maps it.
	fun getShapeForState(state: SheetValue): SheetShape = when (state) {
		SheetValue.Expanded -> expandedShape
		SheetValue.PartiallyExpanded -> partiallyExpandedShape
		SheetValue.Collapsed -> collapsedShape
		SheetValue.Hidden -> hiddenShape
	}
}

enum class SheetValue {
	Hidden,
	Collapsed,
	PartiallyExpanded,
	Expanded
}
