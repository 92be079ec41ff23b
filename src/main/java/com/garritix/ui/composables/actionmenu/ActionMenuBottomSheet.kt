/*
 * Shows a list of actions in a Material 3 modal bottom sheet and reports which one the user picks.
 * ActionMenuBottomSheet hosts the sheet and passes the list to ActionsBottomSheetContent. That
 * content draws a title, then one ActionItemRow per action with dividers between the rows. Tapping
 * a row passes that row's position in the list to onActionSelected and then calls onDismiss, so
 * callers map the index back to their own list.
 */
package com.garritix.ui.composables.actionmenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garritix.ui.R
import com.garritix.ui.theme.button1
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.subheading2
import kotlinx.coroutines.launch

/**
 * Modal bottom sheet without a drag handle that lists the given [actions].
 */
@Composable
fun ActionMenuBottomSheet(
    modifier: Modifier = Modifier,
    actions: List<ActionItem>,
    onActionSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of
    // stopping at a partly expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // contentWindowInsets returns zero insets, so the sheet adds no system-bar padding of its own;
    // the LazyColumn inside applies the navigation-bar inset instead. Swiping the sheet away or
    // tapping outside it calls onDismiss directly.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0) }
    ) {
        ActionsBottomSheetContent(
            actions = actions,
            onActionSelected = onActionSelected,
            onDismiss = onDismiss,
        )
    }
}

@Composable
fun ActionsBottomSheetContent(
    actions: List<ActionItem>,
    onActionSelected: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Click handlers are launched in this scope, which belongs to this composition; a launched
    // handler is cancelled if the content leaves composition before the handler runs.
    val coroutineScope = rememberCoroutineScope()

    LazyColumn(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 20.dp)
            .windowInsetsPadding(WindowInsets.navigationBars),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is a separate first item, so itemsIndexed still numbers the first action 0 and
        // not 1.
        item {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(R.string.actions),
                style = MaterialTheme.typography.subheading2
            )
        }

        itemsIndexed(
            items = actions
        ) { index, item ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ActionItemRow(item) {
                    // Selection is reported before dismissal, in that order, so the caller sees
                    // the chosen index before the sheet is told to close.
                    coroutineScope.launch {
                        onActionSelected(index)
                        onDismiss()
                    }
                }

                // Draws dividers only between rows. With three actions, rows 0 and 1 get one and
                // row 2 (lastIndex) does not. With one action, no divider is drawn.
                if (index < actions.lastIndex) {
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = gray_scale_00
                    )
                }
            }
        }
    }
}

@Composable
private fun ActionItemRow(
    item: ActionItem,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded area is part of the touch target too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = gray_scale_700
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(item.textRes),
            style = MaterialTheme.typography.button1
        )
    }
}

@Preview
@Composable
private fun ActionMenuBottomSheetPreview() {
    val list = listOf(
        ActionItem(
            iconRes = R.drawable.ic_add_waypoint,
            textRes = R.string.menu_add_waypoint
        ),
        ActionItem(
            iconRes = R.drawable.ic_directions,
            textRes = R.string.menu_get_directions
        )
    )

    // Previews only the list content without the ModalBottomSheet wrapper, with callbacks that do
    // nothing.
    ActionsBottomSheetContent(
        actions = list,
        onActionSelected = { },
        onDismiss = { }
    )
}
