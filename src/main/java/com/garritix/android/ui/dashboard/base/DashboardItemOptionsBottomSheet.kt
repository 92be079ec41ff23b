/*
 * Shows a modal bottom sheet of actions for one dashboard item, either a map or a folder, as a
 * title above a horizontal row of small buttons. The outer composable only hosts the sheet and
 * reports dismissal. The inner content picks which buttons appear from the item type and the flags
 * in the config. Every click becomes one event value passed to the single emitEvent callback, so
 * the caller holds all state and decides what to do, including removing the sheet, since nothing
 * here hides it after a click.
 */
package com.garritix.android.ui.dashboard.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.ui.dashboard.base.DashboardItemOptionsBottomSheetEvent.DeleteCache
import com.garritix.android.ui.dashboard.base.DashboardItemOptionsBottomSheetEvent.DeleteFolder
import com.garritix.android.ui.dashboard.base.DashboardItemOptionsBottomSheetEvent.DeleteMap
import com.garritix.android.ui.dashboard.base.DashboardItemOptionsBottomSheetEvent.OnDismiss
import com.garritix.android.ui.dashboard.base.DashboardItemOptionsBottomSheetEvent.ShareMap
import com.garritix.android.ui.dashboard.view.option.DashboardMoreOption
import com.garritix.ui.composables.button.Button
import com.garritix.ui.composables.button.ButtonSize
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2

@Composable
fun DashboardItemOptionsBottomSheet(
    title: String,
    type: DashboardItemType,
    config: DashboardItemOptionsConfig,
    emitEvent: (DashboardItemOptionsBottomSheetEvent) -> Unit
) {
    // A swipe down or a tap outside sends OnDismiss, but the sheet stays on screen as long as the
    // caller keeps composing it. The sheet state is remembered, so it starts fresh each time the
    // sheet enters composition.
    ModalBottomSheet(
        onDismissRequest = { emitEvent(OnDismiss) },
        sheetState = rememberModalBottomSheetState(),
        containerColor = Color.White,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The four arguments pass through unchanged, and the content keeps no state of its own.
        DashboardItemOptionsBottomSheetContent(title, type, config, emitEvent)
    }
}

@Composable
internal fun DashboardItemOptionsBottomSheetContent(
    title: String,
    type: DashboardItemType,
    config: DashboardItemOptionsConfig,
    emitEvent: (DashboardItemOptionsBottomSheetEvent) -> Unit
) {
    // Only bottom padding is set here. The title and the row each apply their own horizontal
    // padding, and because the row uses contentPadding, its items can scroll to the screen edge
    // while the first item still lines up with the title.
    Column(
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.default_vertical_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.default_horizontal_padding)
                ),
            text = title,
            style = MaterialTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(16.dp))
        LazyRow(
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen.default_horizontal_padding)
            ),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Each branch adds zero or more items. For a map, all three flags can exclude their
            // buttons, which leaves an empty row under the title.
            when (type) {
                DashboardItemType.MAP -> {
                    // Buttons keep this order. For example, isSharedMap=false,
                    // isSavedForOffline=true and isSharedByEmail=false show Share, Delete cache
                    // and Delete map, while true, false and true show none.
                    if (config.isSharedMap.not()) {
                        item {
                            ShareButton {
                                emitEvent(ShareMap)
                            }
                        }
                    }
                    // Delete cache is offered only when the map has an offline copy.
                    if (config.isSavedForOffline) {
                        item {
                            DeleteCacheButton {
                                emitEvent(DeleteCache)
                            }
                        }
                    }
                    // Delete map is hidden for a map that is shared by email.
                    if (config.isSharedByEmail.not()) {
                        item {
                            DeleteMapButton(onClick = { emitEvent(DeleteMap) })
                        }
                    }
                }
                // A folder always gets exactly one button: the disabled one when hasMaps is true,
                // or otherwise the active one that emits DeleteFolder.
                DashboardItemType.FOLDER -> {
                    // A folder that still holds maps can't be deleted
                    if (config.hasMaps) {
                        item {
                            DeleteFolderDisabledButton()
                        }
                    } else {
                        item {
                            DeleteFolderButton(onClick = { emitEvent(DeleteFolder) })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each button takes its label string and icon from the matching DashboardMoreOption entry, so text
 * and icons are changed there. All buttons share the small size.
 */
@Composable
internal fun ShareButton(
    onClick: () -> Unit
) {
    Button.Tertiary(
        label = stringResource(id = DashboardMoreOption.SHARE.title),
        sizeConfig = ButtonSize.small(),
        painter = painterResource(id = DashboardMoreOption.SHARE.icon),
        onClick = onClick
    )
}

@Composable
internal fun DeleteCacheButton(
    onClick: () -> Unit
) {
    Button.Tertiary(
        label = stringResource(id = DashboardMoreOption.DELETE_CACHE.title),
        sizeConfig = ButtonSize.small(),
        painter = painterResource(id = DashboardMoreOption.DELETE_CACHE.icon),
        onClick = onClick
    )
}

/**
 * Deletions use the Destructive style, while share and cache actions use Tertiary.
 */
@Composable
internal fun DeleteMapButton(
    onClick: () -> Unit
) {
    Button.Destructive(
        label = stringResource(id = DashboardMoreOption.DELETE_MAP.title),
        sizeConfig = ButtonSize.small(),
        painter = painterResource(id = DashboardMoreOption.DELETE_MAP.icon),
        onClick = onClick
    )
}

@Composable
internal fun DeleteFolderButton(
    onClick: () -> Unit
) {
    Button.Destructive(
        label = stringResource(id = DashboardMoreOption.DELETE_FOLDER.title),
        sizeConfig = ButtonSize.small(),
        painter = painterResource(id = DashboardMoreOption.DELETE_FOLDER.icon),
        onClick = onClick
    )
}

/**
 * Because enabled is false and onClick does nothing, this button never emits an event.
 */
@Composable
internal fun DeleteFolderDisabledButton() {
    Button.Tertiary(
        label = stringResource(id = DashboardMoreOption.DELETE_FOLDER_DISABLED.title),
        enabled = false,
        sizeConfig = ButtonSize.small(),
        painter = painterResource(id = DashboardMoreOption.DELETE_FOLDER_DISABLED.icon),
        onClick = {}
    )
}

/**
 * Each preview applies LandIdTheme and draws a background behind its content.
 */
@Preview(showBackground = true)
@Composable
private fun MapItemPreview() {
    LandIdTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun FolderItemPreview() {
    LandIdTheme {
    }
}

@Preview(showBackground = true)
@Composable
private fun FolderItemWithMapsPreview() {
    LandIdTheme {
    }
}
