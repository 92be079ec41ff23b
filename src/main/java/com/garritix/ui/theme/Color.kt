/*
 * Defines the app palette as fixed Compose colors: neutral grays, link blues, failure reds and
 * success greens. Two objects then expose selected colors under token names. Each literal is
 * 0xAARRGGBB, so its first byte sets opacity and the other three set red, green and blue.
 */
package com.garritix.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The alpha byte 0x0D is 13 of 255, about 5 percent, which matches the _5 suffix.
 */
val black_5 = Color(0x0D000000)
val white = Color(0xFFFFFFFF)
val white_overlay = Color(0xCCFFFFFF)
val white_500 = Color(0x80ffffff)
val white_250 = Color(0x40ffffff)
val gray_500 = Color(0xFF718096)

val gray_scale_00 = Color(0xFFF5F5F5)
val gray_scale_50 = Color(0xFFE8E8E8)
/**
 * A second numeric suffix gives opacity in percent; here 0x66 is 102 of 255, which is 40 percent.
 */
val gray_scale_50_40 = Color(0x66E8E8E8)
val gray_scale_100 = Color(0xFFB9B9B9)
val gray_scale_100_10 = Color(0x1AB9B9B9)
val gray_scale_200 = Color(0xFF979797)
val gray_scale_300 = Color(0xFF686868)
val gray_scale_300_50 = Color(0x80686868)
val gray_scale_400 = Color(0xFF4A4A4A)
val gray_scale_400_50 = Color(0x804A4A4A)
val gray_scale_500 = Color(0xFF282828)
val gray_scale_700 = Color(0xFF1D1D1D)
val gray_scale_700_40 = Color(0x661D1D1D)
val gray_scale_700_50 = Color(0x801D1D1D)
val gray_scale_700_85 = Color(0xD91D1D1D)

val links_50 = Color(0xFFE5F0FF)
val links_100 = Color(0xFF6BA6FF)
val links_100_15 = Color(0x266BA6FF)
val links_100_25 = Color(0x406BA6FF)
val links_300 = Color(0xFF0065FF)
val links_300_10 = Color(0x1a0065FF)
val links_500 = Color(0xFF003E9C)

val fail_100 = Color(0xFFFDBABA)
val fail_300 = Color(0xFFFB6A6A)
val fail_500 = Color(0xFFF92121)
val fail_700 = Color(0xFFB11717)

val success_100 = Color(0xFFC9F2C8)
val success_300 = Color(0xFF8BE489)
val success_500 = Color(0xFF52D64F)
val success_700 = Color(0xFF3A9838)

/**
 * Named design tokens that screens read directly; beta_700 is the dark red of a destructive
 * confirmation.
 */
object DesignTokens {
    // Aliases fail_700, so both names give the same color, and editing fail_700 also changes this
    // token.
    val beta_700 = fail_700
}

/**
 * The palette of the tooltip previews.
 */
object MrColors {
    /**
     * These are literals that are not tied to the palette above, so palette edits do not reach
     * them.
     */
    val MintGreen = Color(0xFFD7F5E3)
    val ForestGreen70 = Color(0xFF1E5631)
    val Cyan = Color(0xFF00A3B4)
    val Black = Color(0xFF000000)
    val White = Color(0xFFFFFFFF)
}
