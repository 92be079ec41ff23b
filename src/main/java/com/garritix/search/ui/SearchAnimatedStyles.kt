/*
 * Turns the current search route, focus state and sheet progress into one bundle of visual values
 * for the search bar. The target values come from SearchAnimations. Background, border, corner
 * radius, start padding and logo alpha animate toward their targets using its shared 200 ms linear
 * tweens. End padding, icon tint and text colour switch at once.
 */
package com.garritix.search.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Holds the values for one composition. The animated fields carry the in-between value of the
 * current frame, not the final target.
 */
data class SearchAnimatedStyles(
    val backgroundColor: Color,
    val borderColor: Color,
    val cornerRadius: Dp,
    val searchBarPaddingStart: Dp,
    val searchBarPaddingEnd: Dp,
    val searchIconTint: Color,
    val textColor: Color,
    val logoAlpha: Float
)

@Composable
fun rememberAnimatedStyles(
    route: SearchRoute,
    isFocused: Boolean,
    sheetProgress: Float = 0f
): SearchAnimatedStyles {
    val actionMenuState = SearchLocalProvider.LocalActionMenuState.current
    /**
     * Every animate*AsState call runs unconditionally and in the same order on each composition,
     * which keeps each animation's remembered state matched to its slot. Making one of these calls
     * conditional would shift those slots.
     */
    return SearchAnimatedStyles(
        backgroundColor = animateColorAsState(
            targetValue = SearchAnimations.getBackgroundColor(route),
            animationSpec = SearchAnimations.color,
            label = "backgroundColor"
        ).value,

        borderColor = animateColorAsState(
            targetValue = SearchAnimations.getBorderColor(route, isFocused),
            animationSpec = SearchAnimations.color,
            label = "borderColor"
        ).value,

        cornerRadius = animateDpAsState(
            targetValue = SearchAnimations.getCornerRadius(route, sheetProgress),
            animationSpec = SearchAnimations.dp,
            label = "cornerRadius"
        ).value,

        searchBarPaddingStart = animateDpAsState(
            targetValue = SearchAnimations.getPaddingStart(route),
            animationSpec = SearchAnimations.dp,
            label = "paddingStart"
        ).value,

        searchBarPaddingEnd = SearchAnimations.getPaddingEnd(
            searchRoute = route,
            hasMoreButton = actionMenuState.actions.isNotEmpty()
        ),

        searchIconTint = SearchAnimations.getSearchIconTint(route),

        textColor = SearchAnimations.getTextColor(isFocused),

        logoAlpha = animateFloatAsState(
            targetValue = SearchAnimations.getLogoAlpha(route),
            animationSpec = SearchAnimations.float,
            label = "logoAlpha"
        ).value
    )
}
