/*
 * Holds the shared tween specs and the per-route target values for the search bar's look, as pure
 * functions of the route, focus and sheet progress. rememberAnimatedStyles feeds these targets
 * into its animations, so changing a value here changes where the bar animates to.
 */
package com.garritix.search.ui

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.white

object SearchAnimations {

    /**
     * All three tweens share this duration, so colour, size and alpha changes finish together.
     */
    private const val ANIMATION_DURATION: Int = 200

    private val ANIMATION_EASING: Easing = LinearEasing

    val color: TweenSpec<Color> = tween(
        durationMillis = ANIMATION_DURATION,
        easing = ANIMATION_EASING
    )

    val dp: TweenSpec<Dp> = tween(
        durationMillis = ANIMATION_DURATION,
        easing = ANIMATION_EASING
    )

    val float: TweenSpec<Float> = tween(
        durationMillis = ANIMATION_DURATION,
        easing = ANIMATION_EASING
    )

    /**
     * Start uses white with zero alpha rather than another transparent colour, so fading to opaque
     * white changes only alpha and not hue.
     */
    fun getBackgroundColor(searchRoute: SearchRoute): Color {
        return when (searchRoute) {
            is SearchRoute.Start -> white.copy(alpha = 0f)
            else -> white
        }
    }

    fun getCornerRadius(searchRoute: SearchRoute, sheetProgress: Float = 0f): Dp {
        return when (searchRoute) {
            is SearchRoute.Detail -> {
                // The radius shrinks linearly as the sheet rises: progress 0 gives 16dp, 0.5 gives
                // 8dp and 1 gives 0dp.
                16.dp * (1f - sheetProgress)
            }

            is SearchRoute.MapView -> {
                16.dp * (1f - sheetProgress)
            }

            else -> 0.dp
        }
    }

    fun getBorderColor(searchRoute: SearchRoute, isFocused: Boolean): Color {
        return when (searchRoute) {
            is SearchRoute.List -> if (isFocused) gray_scale_700 else gray_scale_50
            else -> gray_scale_50
        }
    }

    fun getPaddingStart(searchRoute: SearchRoute): Dp {
        return when (searchRoute) {
            is SearchRoute.Start -> 16.dp
            else -> 0.dp
        }
    }

    /**
     * Detail with a more button and MapView both return 6dp. Detail without actions returns 16dp,
     * and every other route returns 20dp.
     */
    fun getPaddingEnd(
        searchRoute: SearchRoute,
        hasMoreButton: Boolean
    ): Dp {
        return when (searchRoute) {
            is SearchRoute.Detail -> if (hasMoreButton) 6.dp else 16.dp
            is SearchRoute.MapView -> 6.dp
            else -> 20.dp
        }
    }

    fun getLogoAlpha(searchRoute: SearchRoute): Float {
        return when (searchRoute) {
            is SearchRoute.Start -> 1f
            else -> 0f
        }
    }

    fun getSearchIconTint(searchRoute: SearchRoute): Color {
        return when (searchRoute) {
            is SearchRoute.Start -> gray_scale_200
            is SearchRoute.Detail -> gray_scale_200
            else -> gray_scale_700
        }
    }

    /**
     * This depends on focus alone, so the text colour matches the List border colours but applies
     * on every route.
     */
    fun getTextColor(isFocused: Boolean): Color =
        if (isFocused) gray_scale_700 else gray_scale_50

}
