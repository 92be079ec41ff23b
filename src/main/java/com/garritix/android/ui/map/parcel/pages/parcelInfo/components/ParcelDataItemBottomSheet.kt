/*
 * Shows a modal bottom sheet with a heading and an explanatory text for one parcel data item. The
 * bottom padding adds the system navigation bar height so the text stays clear of it. Dismissal is
 * only reported through onDismiss, so the caller must stop composing the sheet to close it.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.garritix.android.helper.getNavigationBarHeight
import com.garritix.ui.theme.h2
import com.garritix.ui.theme.paragraphRegular

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParcelDataItemBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    tooltip: String,
    onDismiss: () -> Unit
) {
    // The sheet state is remembered across recompositions with default settings.
    val state = rememberModalBottomSheetState()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth(),
        sheetState = state,
        containerColor = Color.White
    ) {
        val context = LocalContext.current
        // Navigation bar height in pixels
        val navigationBarHeightPx = context.getNavigationBarHeight()
        val density = LocalDensity.current
        // Converts the pixel height to dp using the current screen density. For example, 126 px at
        // density 3.0 gives 42 dp, so the bottom padding becomes 62 dp.
        val navigationHeight = navigationBarHeightPx.run { with(density) { toDp() } }
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp,
                bottom = navigationHeight + 20.dp
            )
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.h2
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = tooltip,
                style = MaterialTheme.typography.paragraphRegular
            )
        }
    }
}
