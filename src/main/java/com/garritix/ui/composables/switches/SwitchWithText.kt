/*
 * Draws a full-width, outlined settings row with a text label and, at its end, either a toggle
 * switch or a small action button chosen by isLocked. When locked, a lock icon comes before the
 * label and a helper icon after it, the label turns bold, and the button calls onLockedAction
 * while isChecked and onCheckedChange go unused. When unlocked, only the label and the switch
 * appear. The caller owns the checked state, so the row shows whatever isChecked it is given.
 */
package com.garritix.ui.composables.switches

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garritix.ui.R
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.gray_scale_50
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.paragraphSmallBold

@Composable
fun SwitchWithText(
    isLocked: Boolean,
    isChecked: Boolean,
    @StringRes textId: Int,
    @StringRes buttonTextId: Int,
    onLockedAction: () -> Unit,
    onHelperIconClicked: () -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // Padding comes before border, so the rounded outline is drawn inside the 20dp side insets and
    // stays 56dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 20.dp)
            .border(
                width = 1.dp,
                color = gray_scale_50,
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isLocked is checked once for each of the three parts, so lock icon, label and helper
        // icon always change together, laid out left to right in this call order.
        if (isLocked) LockedIcon()
        SwitchText(isLocked, textId)
        if (isLocked) HelperIcon(onHelperIconClicked)
        // The weighted spacer takes all leftover width, which pushes the button or switch against
        // the row's end edge.
        Spacer(Modifier.weight(1f))
        // A locked switch is replaced by a button that triggers the locked action
        if (isLocked) {
            Button.Primary(
                label = stringResource(buttonTextId),
                modifier = Modifier.padding(end = 10.dp),
                onClick = onLockedAction,
                sizeConfig = ButtonSize.small()
            )
        } else {
            // The switch has no state of its own here, so a toggle only shows once the caller
            // passes back the new isChecked.
            Switch(
                checked = isChecked,
                enabled = true,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.padding(end = 10.dp)
            )
        }
    }
}

@Composable
private fun LockedIcon() {
    // Color.Unspecified keeps the drawable's own colors instead of tinting it.
    Icon(
        painter = painterResource(R.drawable.ic_lock_rounded),
        contentDescription = null,
        modifier = Modifier
            .padding(start = 10.dp)
            .size(22.dp),
        tint = Color.Unspecified
    )
}

@Composable
private fun SwitchText(
    isLocked: Boolean,
    @StringRes textId: Int
) {
    // With the lock icon's 10dp inset, 22dp width and this 4dp gap, a locked label starts 36dp
    // from the border, while an unlocked one starts 10dp in.
    Text(
        text = stringResource(id = textId),
        modifier = Modifier.padding(start = if (isLocked) 4.dp else 10.dp),
        style = if (isLocked) {
            MaterialTheme.typography.paragraphSmallBold
        } else {
            MaterialTheme.typography.paragraphSmall
        }
    )
}

@Composable
private fun HelperIcon(
    onClick: () -> Unit
) {
    // The clickable comes after padding and size, so only the 20dp icon area responds to taps,
    // without a ripple.
    Icon(
        painter = painterResource(R.drawable.ic_helper),
        tint = gray_scale_200,
        contentDescription = null,
        modifier = Modifier
            .padding(start = 4.dp)
            .size(20.dp)
            .noRippleClickable { onClick() },
    )
}
