/*
 * Holds sixteen prebuilt composable blocks. Each draws one or a few buttons from the Button family
 * with a fixed label, the edit-tools icon and a click handler that does nothing, so the same
 * sample content can be reused without rebuilding it. Each block is wrapped by
 * composableLambdaInstance under its own constant key and stored in a field of a single object. It
 * is created once, when the object is first used, and then shared by every caller. The blocks
 * differ only in variant, enabled state, icon alignment, size config and layout, and none keeps
 * state.
 */
package com.garritix.ui.composables.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.ui.R

@Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsButtonKt {
    // Start of Primary Provider
    @JvmField
    val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 84637854,
            tracked = false,
            block =
                @Composable {
                    // Baseline block: Primary at its default size and enabled state, with label
                    // and icon. The string and drawable are looked up each time the block
                    // composes, so they follow the current locale and configuration rather than
                    // being fixed when the field is created.
                    Button.Primary(
                        label = stringResource(id = R.string.common_edit),
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of Primary Provider

    // Start of Primary (disabled) Provider
    @JvmField
    val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1715118978,
            tracked = false,
            block =
                @Composable {
                    // Identical to the first block except for enabled = false, so comparing the
                    // two isolates the disabled styling of Primary.
                    Button.Primary(
                        label = stringResource(id = R.string.common_edit),
                        enabled = false,
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of Primary (disabled) Provider

    // Start of Secondary Provider
    @JvmField
    val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1945069356,
            tracked = false,
            block =
                @Composable {
                    // Unlike the Primary blocks, which never pass an alignment, Secondary receives
                    // IconAlignment.LEFT alongside the painter, so the icon position is set
                    // explicitly here.
                    Button.Secondary(
                        label = stringResource(id = R.string.common_edit),
                        alignment = IconAlignment.LEFT,
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of Secondary Provider

    // Start of Tertiary Provider (with leadingIcon)
    @JvmField
    val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 493411016,
            tracked = false,
            block =
                @Composable {
                    // Tertiary with both a painter and IconAlignment.LEFT; the next block drops
                    // both, so the pair shows Tertiary with and without an icon.
                    Button.Tertiary(
                        label = stringResource(id = R.string.common_edit),
                        alignment = IconAlignment.LEFT,
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of Tertiary (with leadingIcon) Provider

    // Start of Tertiary Provider
    @JvmField
    val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1475576242,
            tracked = false,
            block =
                @Composable {
                    // Only label and onClick are passed, so whatever defaults Tertiary has for
                    // painter, alignment, enabled state and size all apply here.
                    Button.Tertiary(
                        label = stringResource(id = R.string.common_edit),
                        onClick = {},
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of Tertiary Provider

    // Start of Row Provider
    @JvmField
    val lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -29895479,
            tracked = false,
            block =
                @Composable {
                    // Both children use weight(1f), so the width left after the spacer is split
                    // equally. For example, on a 360dp row the spacer takes 16dp and each button
                    // gets 172dp.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // No painter is passed here, so this Primary is the label-only form,
                        // unlike the Primary blocks elsewhere in the object.
                        Button.Primary(
                            label = stringResource(id = R.string.common_edit),
                            onClick = {},
                            modifier = Modifier.weight(1f),
                        )
                        // The Spacer has no size of its own; 8dp of horizontal padding on each
                        // side gives a 16dp gap. Modifier.weight is only available in RowScope, so
                        // the weighted buttons must stay inside this Row lambda.
                        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
                        // Mirrors the Primary above with the same weight, so the two variants
                        // appear at equal width for comparison.
                        Button.Tertiary(
                            label = stringResource(id = R.string.common_edit),
                            onClick = {},
                            modifier = Modifier.weight(1f),
                        )
                    }
                },
        ) as Function2<Composer, Int, Unit>

    // End of Row Provider

    // Start of P preview Provider
    @JvmField
    val lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 163193706,
            tracked = false,
            block =
                @Composable {
                    // Small counterpart of the first block: ButtonSize.small() replaces the
                    // default size config, and every other argument matches.
                    Button.Primary(
                        label = stringResource(id = R.string.common_edit),
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                        sizeConfig = ButtonSize.small(),
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of P preview Provider

    // Start of SS preview Provider
    @JvmField
    val lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1965539918,
            tracked = false,
            block =
                @Composable {
                    // Small and disabled Primary; together with the previous block it repeats the
                    // enabled/disabled pair of the first two blocks at the small size.
                    Button.Primary(
                        label = stringResource(id = R.string.common_edit),
                        enabled = false,
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                        sizeConfig = ButtonSize.small(),
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of SS preview Provider

    // Start of SC preview Provider
    @JvmField
    val lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 127831800,
            tracked = false,
            block =
                @Composable {
                    // Small counterpart of the Secondary block, keeping its left icon alignment
                    // and painter.
                    Button.Secondary(
                        label = stringResource(id = R.string.common_edit),
                        alignment = IconAlignment.LEFT,
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                        sizeConfig = ButtonSize.small(),
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of SC preview Provider

    // Start of TT preview Provider
    @JvmField
    val lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1366324868,
            tracked = false,
            block =
                @Composable {
                    // Small counterpart of the Tertiary block with a left-aligned icon.
                    Button.Tertiary(
                        label = stringResource(id = R.string.common_edit),
                        alignment = IconAlignment.LEFT,
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                        sizeConfig = ButtonSize.small(),
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of TT preview Provider

    // Start of T preview Provider
    @JvmField
    val lambda_11: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -220572158,
            tracked = false,
            block =
                @Composable {
                    // Small counterpart of the label-only Tertiary block; no painter or alignment
                    // is passed.
                    Button.Tertiary(
                        label = stringResource(id = R.string.common_edit),
                        onClick = {},
                        sizeConfig = ButtonSize.small(),
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of T preview Provider

    // Start of Destructive Provider
    @JvmField
    val lambda_12: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1136792682,
            tracked = false,
            block =
                @Composable {
                    // Destructive appears only in this block, at the small size and with an icon;
                    // no default-size or disabled Destructive block exists here.
                    Button.Destructive(
                        label = stringResource(id = R.string.common_edit),
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                        sizeConfig = ButtonSize.small(),
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of Destructive Provider

    // Start of Outline Provider
    @JvmField
    val lambda_13: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 2037330255,
            tracked = false,
            block =
                @Composable {
                    // Outline at the default size with a left-aligned icon, enabled.
                    Button.Outline(
                        label = stringResource(id = R.string.common_edit),
                        alignment = IconAlignment.LEFT,
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of Outline Provider

    // Start of Outline (disabled) Provider
    @JvmField
    val lambda_14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 87023630,
            tracked = false,
            block =
                @Composable {
                    // Same arguments as the previous Outline block plus enabled = false, so the
                    // pair isolates the disabled Outline styling.
                    Button.Outline(
                        label = stringResource(id = R.string.common_edit),
                        enabled = false,
                        alignment = IconAlignment.LEFT,
                        painter = painterResource(id = R.drawable.ic_edit_tools),
                        onClick = {},
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of Outline (disabled) Provider

    // Start of tool provider
    @JvmField
    val lambda_15: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = 1192969133,
            tracked = false,
            block =
                @Composable {
                    // Stacks three Tool buttons vertically, with spacers only between them, so
                    // there is no gap after the last one.
                    Column {
                        // Tool labels here are literal strings rather than string resources, so
                        // they do not change with locale. All three buttons share the same icon
                        // and differ only in label.
                        Button.Tool(
                            label = "Draw",
                            painter = painterResource(id = R.drawable.ic_edit_tools),
                            onClick = {},
                        )
                        // Modifier.size(8.dp) makes an 8dp square. Inside a Column only its 8dp
                        // height adds a vertical gap between the buttons.
                        Spacer(modifier = Modifier.size(8.dp))
                        // Second of the three Tool buttons, with the same icon and no-op click as
                        // the first.
                        Button.Tool(
                            label = "Distance",
                            painter = painterResource(id = R.drawable.ic_edit_tools),
                            onClick = {},
                        )
                        // Same 8dp spacer as above, keeping the two gaps equal.
                        Spacer(modifier = Modifier.size(8.dp))
                        // Last Tool button; no spacer follows it, so the Column ends at this
                        // button's bottom edge.
                        Button.Tool(
                            label = "Fit Bounds",
                            painter = painterResource(id = R.drawable.ic_edit_tools),
                            onClick = {},
                        )
                    }
                },
        ) as Function2<Composer, Int, Unit>

    // End of tool provider

    // Start of sso provider
    @JvmField
    val lambda_16: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            key = -1635808218,
            tracked = false,
            block =
                @Composable {
                    // SSO takes a drawable resource id (index) for its icon, unlike the other
                    // variants, which take a Painter.
                    Button.SSO(
                        label = "Sign in with Google",
                        index = R.drawable.ic_edit_tools,
                        onClick = {},
                    )
                },
        ) as Function2<Composer, Int, Unit>

    // End of sso provider
}
