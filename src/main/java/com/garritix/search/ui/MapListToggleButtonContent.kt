/*
 * Draws the inside of a button that switches between map and list: a 20dp icon, a 4dp gap and a
 * label, laid out in the caller's Row because it extends RowScope. The icon is chosen by
 * targetIsMapMode, and icon and text share one gray tint.
 */
package com.garritix.search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garritix.search.R
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.button2

@Composable
internal fun RowScope.MapListToggleButtonContent(
    targetIsMapMode: Boolean,
    buttonText: String,
) {
    Icon(
        painter = painterResource(
            if (targetIsMapMode) {
                R.drawable.ic_search_list
            } else {
                R.drawable.ic_map_search
            },
        ),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = gray_scale_700,
    )

    Spacer(modifier = Modifier.width(4.dp))

    Text(
        text = buttonText,
        modifier = Modifier.widthIn(min = 36.dp),
        color = gray_scale_700,
        style = MaterialTheme.typography.button2.copy(
            fontSize = 13.sp,
            textAlign = TextAlign.Start,
        ),
    )
}
