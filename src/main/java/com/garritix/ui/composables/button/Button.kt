package com.garritix.ui.composables.button

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.garritix.ui.theme.gray_scale_300

/**
 * onClick stays last in every variant so callers can pass it as a trailing lambda.
 */
object Button {
    /**
     * Unlike the other variants, painter comes before outlineConfig here, so a positional call
     * cannot be moved between variants unchanged. Use named arguments.
     */
    @Composable
    fun Primary(
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: ButtonColors = ButtonRole.primary(),
        sizeConfig: ButtonSizeConfig = ButtonSize.large(),
        painter: Painter? = null,
        alignment: IconAlignment = IconAlignment.RIGHT,
        outlineConfig: ButtonOutlineConfig = ButtonOutline.none(),
        onClick: () -> Unit
    ) = BaseButton(label, enabled, colors, sizeConfig, modifier, painter, alignment, outlineConfig, onClick)

    @Composable
    fun Secondary(
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: ButtonColors = ButtonRole.secondary(),
        sizeConfig: ButtonSizeConfig = ButtonSize.large(),
        outlineConfig: ButtonOutlineConfig = ButtonOutline.none(),
        painter: Painter? = null,
        alignment: IconAlignment = IconAlignment.RIGHT,
        onClick: () -> Unit
    ) = BaseButton(label, enabled, colors, sizeConfig, modifier, painter, alignment, outlineConfig, onClick)

    @Composable
    fun Tertiary(
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: ButtonColors = ButtonRole.tertiary(),
        sizeConfig: ButtonSizeConfig = ButtonSize.large(),
        outlineConfig: ButtonOutlineConfig = ButtonOutline.none(),
        painter: Painter? = null,
        alignment: IconAlignment = IconAlignment.RIGHT,
        onClick: () -> Unit
    ) = BaseButton(label, enabled, colors, sizeConfig, modifier, painter, alignment, outlineConfig, onClick)

    /**
     * Defaults to the small size, while Primary, Secondary and Tertiary default to large.
     */
    @Composable
    fun Destructive(
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: ButtonColors = ButtonRole.destructive(),
        sizeConfig: ButtonSizeConfig = ButtonSize.small(),
        outlineConfig: ButtonOutlineConfig = ButtonOutline.none(),
        painter: Painter? = null,
        alignment: IconAlignment = IconAlignment.RIGHT,
        onClick: () -> Unit
    ) = BaseButton(label, enabled, colors, sizeConfig, modifier, painter, alignment, outlineConfig, onClick)

    /**
     * Outline and Tool default the icon to the left. The other BaseButton variants put it on the
     * right.
     */
    @Composable
    fun Outline(
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: ButtonColors = ButtonRole.tertiaryOutline(),
        sizeConfig: ButtonSizeConfig = ButtonSize.smallOutline(),
        outlineConfig: ButtonOutlineConfig = ButtonOutline.outline(),
        painter: Painter? = null,
        alignment: IconAlignment = IconAlignment.LEFT,
        onClick: () -> Unit
    ) = BaseButton(label, enabled, colors, sizeConfig, modifier, painter, alignment, outlineConfig, onClick)

    /**
     * Shares Tertiary's colors and differs only in the tool size and the left icon.
     */
    @Composable
    fun Tool(
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: ButtonColors = ButtonRole.tertiary(),
        sizeConfig: ButtonSizeConfig = ButtonSize.tool(),
        outlineConfig: ButtonOutlineConfig = ButtonOutline.none(),
        painter: Painter? = null,
        alignment: IconAlignment = IconAlignment.LEFT,
        onClick: () -> Unit
    ) = BaseButton(label, enabled, colors, sizeConfig, modifier, painter, alignment, outlineConfig, onClick)

    /**
     * Routes to SSOButton, not BaseButton, and takes one color instead of ButtonColors. modifier
     * comes first, so the required label and index must follow it positionally or be named.
     */
    @Composable
    fun SSO(
        modifier: Modifier = Modifier,
        label: String,
        index: Int,
        enabled: Boolean = true,
        sizeConfig: ButtonSizeConfig = ButtonSize.sso(),
        outlineConfig: ButtonOutlineConfig = ButtonOutline.outline(),
        color: Color = gray_scale_300,
        onClick: () -> Unit,
    ) = SSOButton(label, enabled, sizeConfig, modifier, index, outlineConfig, color, onClick)
}
