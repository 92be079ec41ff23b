/*
 * Shows a list of parcel actions inside a modal bottom sheet. ParcelMenuBottomSheet supplies the
 * sheet, and ParcelMenuBottomSheetContent fills it with a scrolling column: a drag handle, then
 * one ParcelMenuItem per action. Tapping an item launches a coroutine that runs that action's
 * callback and then calls onDismiss. The preview renders only the content with two placeholder
 * actions.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.android.R
import com.garritix.android.helper.getNavigationBarHeight
import com.garritix.android.ui.map.parcel.common.models.ParcelAction
import kotlinx.coroutines.launch

@Deprecated("Should use ActionMenuBottomSheet")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParcelMenuBottomSheet(
    modifier: Modifier = Modifier,
    parcelActions: List<ParcelAction>,
    onDismiss: () -> Unit
) {
    // The sheet's own drag handle is turned off because the content draws one as its first list
    // item. With skipPartiallyExpanded set to false, the sheet can also rest half open.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = false
        ),
        containerColor = Color.White,
        dragHandle = null
    ) {
        ParcelMenuBottomSheetContent(
            parcelActions = parcelActions,
            onDismiss = onDismiss
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ParcelMenuBottomSheetContent(
    parcelActions: List<ParcelAction>,
    onDismiss: () -> Unit
) {
    // The coroutines launched from item clicks belong to this composition and are cancelled when
    // the content leaves it.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // This value is treated as pixels and is turned into dp with the current density below.
    val navigationBarHeight = context.getNavigationBarHeight()
    val horizontalPadding = dimensionResource(id = R.dimen.default_horizontal_padding)
    val density = LocalDensity.current

    LazyColumn(
        modifier = Modifier
            .padding(horizontal = horizontalPadding, vertical = 0.dp)
            .padding(
                bottom = with(density) {
                    // The bottom inset is the navigation bar height plus the horizontal padding.
                    // For example, 48 px at density 2 becomes 24 dp, plus the padding.
                    navigationBarHeight.toDp()
                } + horizontalPadding
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            BottomSheetDefaults.DragHandle()
        }
        itemsIndexed(parcelActions) { _, option ->
            ParcelMenuItem(
                action = option,
                onClick = {
                    // Run the action, then close the sheet
                    scope.launch {
                        // onDismiss runs only after this call returns, so an exception here leaves
                        // the sheet open.
                        option.onActionClicked()
                        onDismiss()
                    }
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ParcelMenuBottomSheetContentPreview() {
    val parcelActions = listOf(
        ParcelAction(
            iconResId = R.drawable.ic_map_boundaries,
            textResId = R.string.create_map_boundaries,
            onActionClicked = {}
        ),
        ParcelAction(
            iconResId = R.drawable.ic_select_parcel,
            textResId = R.string.select_more_parcels,
            onActionClicked = {}
        ),
    )
    ParcelMenuBottomSheetContent(
        parcelActions = parcelActions,
        onDismiss = {}
    )
}
