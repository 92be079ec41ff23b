/*
 * Shows a small floating "copied" confirmation bubble. CopyPopup passes visibility and dismissal
 * straight through to CustomPopup and derives the popup's offset from the caller's offset and
 * height. The preview renders only the bubble content.
 */
package com.garritix.android.ui.map.parcel.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.ui.common.composables.CustomPopup
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.button2

@Composable
fun CopyPopup(
    expanded: Boolean,
    offset: DpOffset,
    height: Dp,
    onDismiss: () -> Unit
) {
    // The y offset grows more negative as height grows: height 20.dp gives -68.dp. The x value is
    // the caller's x negated.
    CustomPopup(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier.background(Color.Transparent),
        contentOffset = DpOffset(-offset.x, -height - 48.dp),
    ) {
        CopyPopupContent()
    }
}

@Composable
internal fun CopyPopupContent() {
    // The same 12.dp serves as the outer margin around the bubble and as the inner padding around
    // the text.
    val padding = 12.dp
    Box(
        modifier = Modifier.padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        // One shape is shared so the shadow outline matches the rounded white background.
        val shape = RoundedCornerShape(8.dp)
        // Shadow and background come before padding, so both cover the padded area, not just the
        // glyphs.
        Text(
            text = stringResource(id = R.string.copied),
            modifier = Modifier
                .shadow(elevation = 4.dp, shape = shape)
                .background(color = colorResource(id = R.color.white), shape = shape)
                .padding(padding),
            style = MaterialTheme.typography.button2
        )
    }
}

@Preview
@Composable
fun CopyPopupContentPreview() {
    // The theme is needed for MaterialTheme.typography.button2 to resolve in the preview.
    LandIdTheme {
        CopyPopupContent()
    }
}
