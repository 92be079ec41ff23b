/*
 * Renders a tappable field with a small gray label above the current value and a down chevron at
 * the row's end. The whole column, padding included, is the click target. Taps only go out through
 * onClick, so any menu is up to the caller. The preview shows it inside LandIdTheme with sample
 * text.
 */
package com.garritix.ui.composables.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.ui.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.metaDataBold
import com.garritix.ui.theme.typography

@Composable
fun Dropdown(
    label: String,
    currentValue: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // clickable comes before padding so the 12 dp inset lies inside the touch area; swapping them
    // would shrink the target.
    Column(
        modifier = modifier.clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = gray_scale_200,
            style = typography.metaDataBold
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the value all width not taken by the icon, keeping the chevron
            // pinned to the right edge even for long text.
            Text(
                text = currentValue,
                modifier = Modifier.weight(1f),
                style = typography.h4b,
                textAlign = TextAlign.Start
            )
            // Centered vertically against the value, overriding the row's Top alignment.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_down),
                contentDescription = stringResource(R.string.more),
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}

@Preview
@Composable
fun DropdownPreview() {
    LandIdTheme {
        Dropdown("Total Distance", "1,670 ft")
    }
}
