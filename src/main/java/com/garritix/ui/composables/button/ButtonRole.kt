/*
 * Provides Material 3 ButtonColors presets, one method per button role, for composables to pass to
 * a button. Every method forwards its four colour parameters unchanged to
 * ButtonDefaults.buttonColors, so a caller can override any single colour by name while the others
 * keep the role's theme defaults. All methods are @Composable, so they can only be called during
 * composition.
 */
package com.garritix.ui.composables.button

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garritix.ui.theme.gray_scale_100
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.fail_100
import com.garritix.ui.theme.fail_700
import com.garritix.ui.theme.links_100
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.white
import com.garritix.ui.theme.white_500

/**
 * Stateless holder; the roles differ only in their default colours, never in how the ButtonColors
 * are built.
 */
object ButtonRole {

    /**
     * Only role that declares the ButtonColors return type; the others infer the same type from
     * buttonColors. The links_300 container lightens to links_100 when disabled.
     */
    @Composable
    fun primary(
        containerColor: Color = links_300,
        contentColor: Color = white,
        disabledContainerColor: Color = links_100,
        disabledContentColor: Color = white_500
    ): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * Dark gray_scale_700 container with white text; the disabled state lightens both, to
     * gray_scale_100 behind gray_scale_200 content.
     */
    @Composable
    fun secondary(
        containerColor: Color = gray_scale_700,
        contentColor: Color = white,
        disabledContainerColor: Color = gray_scale_100,
        disabledContentColor: Color = gray_scale_200
    ) = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * The disabled container equals the enabled one (gray_scale_50), so only the content colour,
     * going from gray_scale_700 to gray_scale_100, signals the disabled state.
     */
    @Composable
    fun tertiary(
        containerColor: Color = gray_scale_50,
        contentColor: Color = gray_scale_700,
        disabledContainerColor: Color = gray_scale_50,
        disabledContentColor: Color = gray_scale_100
    ) = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * White container when enabled but gray_scale_700 when disabled, the same colour as the
     * secondary role's enabled container, while the content goes from gray_scale_700 to
     * gray_scale_100.
     */
    @Composable
    fun tertiaryOutline(
        containerColor: Color = white,
        contentColor: Color = gray_scale_700,
        disabledContainerColor: Color = gray_scale_700,
        disabledContentColor: Color = gray_scale_100
    ) = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )

    /**
     * The disabled container defaults to fail_100, which is also the enabled container colour;
     * the disabled content defaults to gray_scale_200.
     */
    @Composable
    fun destructive(
        containerColor: Color = fail_100,
        contentColor: Color = fail_700,
        disabledContainerColor: Color = fail_100,
        disabledContentColor: Color = gray_scale_200
    ) = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )
}
