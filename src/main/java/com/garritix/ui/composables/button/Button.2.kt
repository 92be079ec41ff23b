package com.garritix.ui.composables.button

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.theme.LandIdTheme

/**
 * Every preview is wrapped in LandIdTheme so theme values resolve inside it; showBackground draws
 * a backdrop behind the button.
 */
@Preview(showBackground = true)
@Composable
private fun ButtonLargePrimaryPreview() {
    LandIdTheme {
        ButtonLargePrimary(
            content = { Text("Primary") },
            onClick = {}
        )
    }
}

/**
 * Passing enabled = false shows the disabled styling beside the enabled preview above.
 */
@Preview(showBackground = true)
@Composable
private fun ButtonLargePrimaryDisabledPreview() {
    LandIdTheme {
        ButtonLargePrimary(
            content = { Text("Disabled Primary") },
            onClick = {},
            enabled = false
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ButtonLargeSecondaryPreview() {
    LandIdTheme {
        ButtonLargeSecondary(
            content = { Text("Secondary") },
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ButtonLargeTertiaryPreview() {
    LandIdTheme {
        ButtonLargeTertiary(
            content = { Text("Tertiary") },
            onClick = {},
            leftIcon = Icons.Rounded.Add,
            rightIcon = Icons.Rounded.Add
        )
    }
}

/**
 * Without showBackground, this preview renders on a transparent background.
 */
@Preview
@Composable
private fun ButtonLargeTertiaryNoIconPreview() {
    LandIdTheme {
        // Passing null for both icons exercises the text-only tertiary layout.
        ButtonLargeTertiary(
            content = { Text("Tertiary") },
            onClick = {},
            leftIcon = null,
            rightIcon = null
        )
    }
}

@Preview
@Composable
private fun ButtonGroupLargePreview() {
    LandIdTheme {
        ButtonGroupLarge(
            content = { Text("Group Large") },
            onClick = {},
            leftIcon = Icons.Rounded.Add,
            rightIcon = Icons.Rounded.Add
        )
    }
}

/**
 * widthDp = 80 caps the preview width, showing how the small button lays out its label in a tight
 * space.
 */
@Preview(widthDp = 80)
@Composable
private fun ButtonSmallPrimaryPreview() {
    LandIdTheme {
        ButtonSmallPrimary(
            content = { Text("Small Primary") },
            onClick = {}
        )
    }
}

@Preview(widthDp = 80)
@Composable
private fun ButtonSmallPrimaryDisabledPreview() {
    LandIdTheme {
        ButtonSmallPrimary(
            content = { Text("Small Disabled Primary") },
            onClick = {},
            enabled = false
        )
    }
}

@Preview
@Composable
private fun ButtonSmallSecondaryPreview() {
    LandIdTheme {
        ButtonSmallSecondary(
            content = { Text("Small Secondary Button") },
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun ButtonSmallTertiaryPreview() {
    // Icons.Default is the Filled set, unlike the Rounded icons used in the large previews.
    LandIdTheme {
        ButtonSmallTertiary(
            content = { Text("Small Tertiary Button") },
            onClick = {},
            leftIcon = Icons.Default.Add,
            rightIcon = Icons.Default.Add
        )
    }
}

@Preview
@Composable
private fun ButtonSmallTertiaryNoIconPreview() {
    LandIdTheme {
        ButtonSmallTertiary(
            content = { Text("Small Tertiary Button No Icons") },
            onClick = {},
            leftIcon = null,
            rightIcon = null
        )
    }
}

@Preview(widthDp = 100)
@Composable
private fun ButtonSmallDestructivePreview() {
    LandIdTheme {
        ButtonSmallDestructive(
            content = { Text("Small Destructive") },
            onClick = {}
        )
    }
}

/**
 * The name argument labels this preview in the tooling pane; it pairs with the disabled outline
 * preview below.
 */
@Preview(showBackground = true, widthDp = 80, name = "Small Outline Enabled")
@Composable
private fun ButtonSmallOutlineEnabledPreview() {
    LandIdTheme {
        ButtonSmallOutline(
            content = { Text("Small Outline Button") },
            onClick = {}
        )
    }
}

@Preview(showBackground = true,widthDp = 80, name = "Small Outline Disabled")
@Composable
private fun ButtonSmallOutlineDisabledPreview() {
    LandIdTheme {
        ButtonSmallOutline(
            content = { Text("Small Disabled Outline") },
            onClick = {},
            enabled = false
        )
    }
}

@Preview(showBackground = true, widthDp = 100)
@Composable
private fun ButtonToolPreview() {
    LandIdTheme {
        ButtonTool(
            content = { Text("Tool") },
            onClick = {}
        )
    }
}

/**
 * widthDp = 300 gives the full SSO label room on one line.
 */
@Preview(showBackground = true, widthDp = 300)
@Composable
private fun ButtonSSOPreview() {
    LandIdTheme {
        ButtonSSO(
            content = { Text("Continue with SSO") },
            onClick = {}
        )
    }
}
