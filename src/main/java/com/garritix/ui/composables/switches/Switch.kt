/*
 * Wraps the Material 3 switch so screens get the app's theme colors by default, passing checked,
 * enabled, the callback and modifier through unchanged. Four previews render each pairing of
 * checked and enabled.
 */
package com.garritix.ui.composables.switches

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.gray_scale_100
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.success_100
import com.garritix.ui.theme.success_700
import com.garritix.ui.theme.white

/**
 * The switch draws only the passed checked value, so onCheckedChange must update the caller's
 * state for it to move. Color slots not named in the default keep their SwitchDefaults values, and
 * passing colors replaces the whole set.
 */
@Composable
fun Switch(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    colors: SwitchColors = SwitchDefaults.colors(
        checkedTrackColor = success_700,
        uncheckedThumbColor = gray_scale_100,
        uncheckedTrackColor = gray_scale_00,
        uncheckedBorderColor = gray_scale_50,
        disabledCheckedThumbColor = white,
        disabledCheckedTrackColor = success_100,
        disabledUncheckedThumbColor = gray_scale_100,
        disabledUncheckedTrackColor = gray_scale_00,
        disabledUncheckedBorderColor = gray_scale_50
    )
) {
    // Fully qualified so the Material 3 switch is called rather than this wrapper.
    androidx.compose.material3.Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    )
}

@Composable
@Preview
private fun SwitchCheckedEnabledPreview() {
    // The empty callback keeps the preview fixed in its checked state.
    Switch(checked = true, enabled = true, onCheckedChange = {})
}

@Composable
@Preview
private fun SwitchCheckedDisabledPreview() {
    // Shows the disabled checked colors, such as the white thumb.
    Switch(checked = true, enabled = false, onCheckedChange = {})
}

@Composable
@Preview
private fun SwitchUncheckedEnabledPreview() {
    Switch(checked = false, enabled = true, onCheckedChange = {})
}

@Composable
@Preview
private fun SwitchUncheckedDisabledPreview() {
    // Shows the disabled unchecked colors.
    Switch(checked = false, enabled = false, onCheckedChange = {})
}
