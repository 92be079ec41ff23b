/*
 * Draws a full-width title row for a parcel data group, with an optional lock icon at the trailing
 * end that reports taps through a callback. Two previews render the plain and locked variants
 * inside the app theme.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garritix.ui.R
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h3b

/**
 * The caller decides whether the lock appears and what a tap does. A null onLockClick still leaves
 * the icon clickable, but the tap does nothing.
 */
@Composable
fun ParcelDataTitle(
    dataGroupTitle: String,
    showLock: Boolean = false,
    onLockClick: (() -> Unit)? = null,
    style: TextStyle = MaterialTheme.typography.h3b
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 gives the text all width the icon leaves free, so a long title wraps instead of
        // pushing the lock out of the row.
        Text(
            modifier = Modifier.weight(1F),
            text = dataGroupTitle,
            style = style,
            textAlign = TextAlign.Start
        )

        // The row aligns children to the top, but the icon overrides this with its own vertical
        // centering against the row's height.
        if (showLock) {
            // The null content description means accessibility services do not announce the icon.
            Icon(
                modifier = Modifier
                    .clickable { onLockClick?.invoke() }
                    .align(Alignment.CenterVertically)
                    .height(24.dp),
                painter = painterResource(id = R.drawable.ic_lock),
                contentDescription = null,
                tint = colorResource(id = com.garritix.android.R.color.gray_scale_700)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ParcelDataGroupTitlePreview() {
    LandIdTheme {
        ParcelDataTitle(
            dataGroupTitle = "What year was this parcel built?"
        )
    }
}

/**
 * This preview renders in both light and dark mode, so the icon tint can be checked on both
 * backgrounds.
 */
@PreviewLightDark
@Composable
fun ParcelDataGroupTitleLockedPreview() {
    LandIdTheme {
        ParcelDataTitle(
            dataGroupTitle = "What year was this parcel built?",
            showLock = true
        )
    }
}
