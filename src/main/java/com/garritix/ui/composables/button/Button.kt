/*
 * Gives each button variant a one-call entry point, and renders a preview of each. Every variant
 * only fills in default colours from ButtonRole, a size from ButtonSize, an outline from
 * ButtonOutline and an icon side. It then hands all arguments to BaseButton, or to SSOButton for
 * the single sign-on variant. No state is kept here and calls need no order. Arguments are passed
 * to BaseButton by position, so any change to BaseButton's parameter order must be made in all six
 * calls below.
 */
package com.garritix.ui.composables.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_300

/**
 * Collects the variants under one name, so call sites read Button.Primary, Button.Outline and so
 * on.
 */
object Button {
    /**
     * Uses the large size, primary colours, no outline and an icon on the right. A caller can
     * override any default and keep the others. Primary declares painter before outlineConfig,
     * while the other variants declare it after. Callers that pass those two by position therefore
     * need the order of the variant they call.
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

    /**
     * Keeps the same defaults as Primary except for the secondary colours.
     */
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

    /**
     * Keeps the large size and right-hand icon, with tertiary colours.
     */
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
     * Unlike the first three variants, it defaults to the small size rather than the large one.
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
     * This variant and SSO are the ones whose default outline is ButtonOutline.outline(). It pairs
     * that outline with tertiaryOutline colours, the smallOutline size and a left-hand icon.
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
     * Shares tertiary colours with Tertiary but uses the tool size and puts the icon on the left.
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
     * modifier comes first here, and label and index have no defaults, so callers usually pass
     * them by name. The variant takes a single Color instead of ButtonColors and has no painter or
     * alignment. index is an Int that goes straight to SSOButton; the preview passes a drawable
     * resource id.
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

/**
 * The previews are private and are shown by the Compose preview tooling. Each one wraps its button
 * in LandIdTheme so that the role and size presets resolve against the app theme.
 */
@Preview(showBackground = true)
@Composable
private fun ButtonLargePrimaryPreview() {
    LandIdTheme {
        Button.Primary(
            label = "Primary",
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ButtonLargePrimaryDisabledPreview() {
    LandIdTheme {
        Button.Primary(
            label = "Disabled Primary",
            enabled = false,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ButtonLargeSecondaryPreview() {
    LandIdTheme {
        Button.Secondary(
            label = "Secondary",
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ButtonLargeTertiaryPreview() {
    LandIdTheme {
        Button.Tertiary(
            label = "Tertiary",
            painter = rememberVectorPainter(Icons.Rounded.Add),
            onClick = {}
        )
    }
}

/**
 * Unlike ButtonLargeTertiaryPreview, this preview leaves out showBackground and the painter.
 */
@Preview
@Composable
private fun ButtonLargeTertiaryNoIconPreview() {
    LandIdTheme {
        // No painter: the text-only tertiary layout.
        Button.Tertiary(
            label = "Tertiary",
            onClick = {}
        )
    }
}

/**
 * This preview makes the same call as ButtonLargeTertiaryPreview, apart from its label and the
 * missing showBackground.
 */
@Preview
@Composable
private fun ButtonGroupLargePreview() {
    LandIdTheme {
        Button.Tertiary(
            label = "Group Large",
            painter = rememberVectorPainter(Icons.Rounded.Add),
            onClick = {}
        )
    }
}

/**
 * The 80dp preview width shows the small size inside a narrow frame.
 */
@Preview(widthDp = 80)
@Composable
private fun ButtonSmallPrimaryPreview() {
    LandIdTheme {
        Button.Primary(
            label = "Small Primary",
            sizeConfig = ButtonSize.small(),
            onClick = {}
        )
    }
}

/**
 * This preview combines enabled = false with the small size, so the disabled colours of
 * ButtonRole.primary() show at that size.
 */
@Preview(widthDp = 80)
@Composable
private fun ButtonSmallPrimaryDisabledPreview() {
    LandIdTheme {
        Button.Primary(
            label = "Small Disabled Primary",
            enabled = false,
            sizeConfig = ButtonSize.small(),
            onClick = {}
        )
    }
}

/**
 * The label is longer than the small previews above and the preview sets no widthDp.
 */
@Preview
@Composable
private fun ButtonSmallSecondaryPreview() {
    LandIdTheme {
        Button.Secondary(
            label = "Small Secondary Button",
            sizeConfig = ButtonSize.small(),
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun ButtonSmallTertiaryPreview() {
    LandIdTheme {
        // Icons.Default is the filled set, unlike the rounded Add icon used in the large tertiary
        // previews.
        Button.Tertiary(
            label = "Small Tertiary Button",
            sizeConfig = ButtonSize.small(),
            painter = rememberVectorPainter(Icons.Default.Add),
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun ButtonSmallTertiaryNoIconPreview() {
    LandIdTheme {
        Button.Tertiary(
            label = "Small Tertiary Button No Icons",
            sizeConfig = ButtonSize.small(),
            onClick = {}
        )
    }
}

/**
 * No sizeConfig is passed, because Destructive already defaults to ButtonSize.small().
 */
@Preview(widthDp = 100)
@Composable
private fun ButtonSmallDestructivePreview() {
    LandIdTheme {
        Button.Destructive(
            label = "Small Destructive",
            onClick = {}
        )
    }
}

/**
 * This preview relies on every Outline default: its colours, size, outline and left-hand icon
 * side.
 */
@Preview(showBackground = true, widthDp = 80, name = "Small Outline Enabled")
@Composable
private fun ButtonSmallOutlineEnabledPreview() {
    LandIdTheme {
        Button.Outline(
            label = "Small Outline Button",
            onClick = {}
        )
    }
}

/**
 * The same Outline defaults are used with enabled = false to show the disabled look.
 */
@Preview(showBackground = true,widthDp = 80, name = "Small Outline Disabled")
@Composable
private fun ButtonSmallOutlineDisabledPreview() {
    LandIdTheme {
        Button.Outline(
            label = "Small Disabled Outline",
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * Every Tool default applies, and no painter is passed.
 */
@Preview(showBackground = true, widthDp = 100)
@Composable
private fun ButtonToolPreview() {
    LandIdTheme {
        Button.Tool(
            label = "Tool",
            onClick = {}
        )
    }
}

/**
 * The 300dp width leaves room for the SSO label. The preview passes the logo's drawable id as
 * index.
 */
@Preview(showBackground = true, widthDp = 300)
@Composable
private fun ButtonSSOPreview() {
    LandIdTheme {
        Button.SSO(
            label = "Continue with SSO",
            index = R.drawable.land_id_logo_primary_light,
            onClick = {}
        )
    }
}
