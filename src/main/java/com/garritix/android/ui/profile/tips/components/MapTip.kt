/*
 * Renders one onboarding tip as a row with an icon beside a bold title and a regular-weight
 * message, all taken from the resource ids in an Onboarding3DItem. A preview draws it inside
 * LandIdTheme using the pinch-gesture resources.
 */
package com.garritix.android.ui.profile.tips.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.android.R
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.paragraphRegularBold

/**
 * The caller's modifier is kept and bottom padding is added after it, so callers can stack several
 * tips and get spacing between them.
 */
@Composable
fun MapTip(
    modifier: Modifier = Modifier,
    item: Onboarding3DItem
) {
    Row(
        modifier = modifier.padding(bottom = dimensionResource(id = R.dimen.dimen_8)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a null contentDescription, screen readers skip the icon and read only the two
        // texts; the icon's own alignment overrides the row's Top alignment, centering it against
        // the text column.
        Image(
            painter = painterResource(item.iconResId),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        // The column's bottom padding adds to the row's, giving 16 units below the message before
        // the next tip.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.dimen_16),
                bottom = dimensionResource(id = R.dimen.dimen_8)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The vertical padding puts space above the title and separates it from the message
            // below.
            Text(
                text = stringResource(item.titleResId),
                modifier = Modifier.padding(
                    vertical = dimensionResource(id = R.dimen.dimen_8)
                ),
                style = MaterialTheme.typography.paragraphRegularBold
            )
            Text(
                text = stringResource(item.messageResId),
                style = MaterialTheme.typography.paragraphRegular
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun MapTipsPreview() {
    LandIdTheme {
        // The default modifier is used here, so only the row's own bottom padding shows in the
        // preview.
        MapTip(
            item = Onboarding3DItem(
                R.drawable.gesture_pinch,
                R.string.gesture_pinch_title,
                R.string.gesture_pinch_message
            )
        )
    }
}
