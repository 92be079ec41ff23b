/*
 * Draws one dashboard row for a map or folder item with Jetpack Compose, plus a standalone
 * animated cloud icon. DashboardItemComponent works out one isDisabled flag from the item and the
 * allowDisable argument, and passes it down so the icon tint, text colors, row click and
 * more-options button all agree. The middle column then hands off by item type:
 * DashboardMapContent draws the owner, date, offline badge and sync status, and
 * DashboardFolderContent draws the plural map and folder counts. The preview functions wrap their
 * content in LandIdTheme.
 */
package com.garritix.android.ui.dashboard.view

import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garritix.android.R
import com.garritix.android.helper.toShortDate
import com.garritix.android.helper.toStorageSize
import com.garritix.android.model.dashboard.DashboardItemType
import com.garritix.android.ui.model.DashboardItemUIModel
import com.garritix.ui.composables.loader.CircularLoader
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.fail_500
import com.garritix.ui.theme.gray_scale_300
import com.garritix.ui.theme.gray_scale_700
import com.garritix.ui.theme.gray_scale_700_50
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.metaDataBold
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.paragraphSmall
import com.garritix.ui.theme.success_700
import com.garritix.ui.theme.white
import com.garritix.ui.theme.white_250

@Composable
fun DashboardItemComponent(
    item: DashboardItemUIModel,
    allowDisable: Boolean,
    onClick: () -> Unit,
    onMoreOptionsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val mapCount = item.mapCount
    val folderCount = item.folderCount
    val isSavedForOffline = item.offlineInfo?.savedForOffline == true
    val hasConflict = item.hasConflict

    // With allowDisable set, a folder is never disabled, but a map is disabled unless it is saved
    // offline without a conflict. For example, a map not saved offline is disabled, a saved map
    // with no conflict is enabled, and a saved map with a conflict is disabled. With allowDisable
    // false, nothing is disabled.
    val isDisabled = allowDisable && item.type != DashboardItemType.FOLDER && (!isSavedForOffline || hasConflict)

    // The modifier keeps the row clickable even when disabled, but the lambda drops the click.
    // Background is applied before padding so the white fill also covers the padded area.
    Row(
        modifier = modifier
            .background(color = Color.White)
            .noRippleClickable { if (!isDisabled) onClick() }
            .padding(
                vertical = dimensionResource(R.dimen.dashboard_item_padding_vertical)
            )
            .padding(
                start = dimensionResource(R.dimen.dashboard_item_padding_horizontal),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While uploading, a loader of the same size replaces the type icon, so the text column
        // keeps its position.
        if (item.isUploading) {
            CircularLoader(
                modifier = Modifier.size(dimensionResource(R.dimen.dashboard_item_icon_size))
            )
        } else {
            Icon(
                modifier = Modifier.size(dimensionResource(R.dimen.dashboard_item_icon_size)),
                painter = painterResource(
                    when (item.type) {
                        // Checks run in order, so a map that has a conflict and is also out of
                        // sync shows the error icon, not the sync icon.
                        DashboardItemType.MAP -> {
                            when {
                                item.hasConflict -> R.drawable.ic_map_error
                                item.isOutOfSync -> R.drawable.ic_cloud_sync
                                else -> R.drawable.ic_map
                            }
                        }
                        // The when has no else branch, so it has to cover every DashboardItemType
                        // value for this expression to compile.
                        DashboardItemType.FOLDER -> R.drawable.ic_folder
                    }
                ),
                contentDescription = stringResource(R.string.dashboard_item_image),
                tint = when {
                    // Color.Unspecified leaves the drawable's own colors untinted. This check
                    // comes before isDisabled, so an out-of-sync item keeps those colors even when
                    // disabled.
                    item.isOutOfSync -> Color.Unspecified
                    isDisabled -> gray_scale_300
                    else -> gray_scale_700
                }
            )
        }

        // weight(1f) gives the column all width left over by the icon and the optional button. The
        // end padding is only added when no more-options button follows it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = dimensionResource(R.dimen.dashboard_item_padding_horizontal),
                    end = if (item.shouldShowMoreOption) 0.dp else dimensionResource(R.dimen.dashboard_item_padding_horizontal)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name shows as empty text, but the padded Text still takes up its row.
            Text(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.dashboard_item_text_padding_top),
                ),
                text = item.name ?: "",
                color = if (isDisabled) gray_scale_700_50 else gray_scale_700,
                style = MaterialTheme.typography.h4b,
                textAlign = TextAlign.Start
            )

            // Only maps get the owner, date, offline badge and status lines.
            if (item.type == DashboardItemType.MAP) {
                DashboardMapContent(
                    item,
                    isDisabled,
                    isSavedForOffline
                )
            }

            // The folder summary is skipped when both counts are zero. One positive count is
            // enough to show both counts, for example "0 maps | 2 folders" in plural form.
            if (item.type == DashboardItemType.FOLDER && (mapCount > 0 || folderCount > 0)) {
                DashboardFolderContent(mapCount, folderCount)
            }
        }

        if (item.shouldShowMoreOption) {
            // Unlike the row, the button is turned off through enabled, so it skips
            // onMoreOptionsClick and its tint switches to gray_scale_300.
            IconButton(
                onClick = { onMoreOptionsClick() },
                enabled = !isDisabled
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_more_vert),
                    contentDescription = stringResource(R.string.dashboard_item_menu),
                    tint = if (isDisabled) {
                        gray_scale_300
                    } else {
                        gray_scale_700
                    }
                )
            }
        }
    }
}

@Composable
fun SpinningCloudIcon() {
    // The animated vector is loaded once per composition from a resource. The painter below plays
    // it toward its end or start state, depending on atEnd.
    val image = AnimatedImageVector.animatedVectorResource(R.drawable.ic_cloud_sync_blue)
    var atEnd by remember { mutableStateOf(false) }
    // The Unit key makes this effect run only once, when the composable first enters composition.
    // It flips atEnd from false to true, which starts the animation toward its end state.
    LaunchedEffect(Unit) {
        atEnd = !atEnd
    }
    Image(
        painter = rememberAnimatedVectorPainter(image, atEnd),
        contentDescription = stringResource(R.string.map_is_syncing),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun DashboardFolderContent(mapCount: Int, folderCount: Int) {
    // getQuantityString gets each count twice: once to choose the plural form and once as the
    // format argument. With mapCount 1 and folderCount 3, the map text uses the singular form and
    // the folder text the plural form, joined by " | ".
    Text(
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen.dashboard_item_text_padding_top),
        ),
        text = LocalContext.current.resources.getQuantityString(R.plurals.map_count, mapCount, mapCount) +
                " | " +
                LocalContext.current.resources.getQuantityString(R.plurals.folder_count, folderCount, folderCount),
        style = MaterialTheme.typography.paragraphSmall,
    )
}

@Composable
private fun DashboardMapContent(
    item: DashboardItemUIModel,
    isDisabled: Boolean,
    isSavedForOffline: Boolean
) {
    // The owner line is left out entirely when owner is null, rather than shown empty.
    item.owner?.let {
        Text(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.dashboard_item_text_padding_top),
            ),
            text = stringResource(id = R.string.map_owner, it),
            color = if (isDisabled) gray_scale_700_50 else gray_scale_700,
            style = MaterialTheme.typography.paragraphSmall,
        )
    }

    // updatedAt takes priority and createdAt is the fallback. If both are null, the Text still
    // renders with an empty string.
    Text(
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen.dashboard_item_text_padding_top),
        ),
        text = item.updatedAt?.let {
            stringResource(id = R.string.last_updated, it.toShortDate())
        } ?: item.createdAt?.let {
            stringResource(
                id = R.string.created_at,
                it.toShortDate()
            )
        }
        ?: "",
        color = if (isDisabled) gray_scale_700_50 else gray_scale_700,
        style = MaterialTheme.typography.paragraphSmall,
    )

    // The offline badge appears only when offlineInfo reports savedForOffline. Its size text is
    // empty if offlineData is null.
    if (isSavedForOffline) {
        // The first padding spaces the badge away from the text above. The rounded background and
        // the inner padding then form the pill around the label, divider and size.
        Row(
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.dashboard_item_download_label_padding_top),
                )
                .background(
                    color = success_700,
                    shape = RoundedCornerShape(
                        dimensionResource(R.dimen.dashboard_item_download_label_corner_radius)
                    )
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.dashboard_item_download_label_padding_horizontal),
                    vertical = dimensionResource(R.dimen.dashboard_item_download_label_padding_vertical)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.downloaded),
                color = white,
                style = MaterialTheme.typography.metaDataBold
            )
            VerticalDivider(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.dashboard_item_divider_height))
                    .padding(horizontal = dimensionResource(R.dimen.dashboard_item_divider_padding_horizontal)),
                thickness = dimensionResource(R.dimen.dashboard_item_divider_thickness),
                color = white_250
            )
            Text(
                text = item.offlineInfo?.offlineData?.toStorageSize() ?: "",
                color = white,
                style = MaterialTheme.typography.metaDataBold
            )
        }
    }

    // Conflict and uploading messages are exclusive: a conflicting item shows only the
    // open-to-sync warning, even while it is uploading.
    if (item.hasConflict) {
        Text(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.dashboard_item_download_label_padding_top),
            ),
            text = stringResource(id = R.string.open_to_sync),
            color = fail_500,
            style = MaterialTheme.typography.metaDataBold
        )
    } else if (item.isUploading) {
        Text(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.dashboard_item_download_label_padding_top),
            ),
            text = stringResource(id = R.string.uploading_changes),
            color = links_300,
            style = MaterialTheme.typography.metaDataBold
        )
    }
}

@Preview
@Composable
private fun DashboardItemMapPreview() {
    LandIdTheme {
    }
}

@Preview
@Composable
private fun DashboardItemMapOutOfSyncPreview() {
    LandIdTheme {
    }
}

@Preview
@Composable
private fun DashboardItemMapDisabledPreview() {
    LandIdTheme {
    }
}

@Preview
@Composable
private fun DashboardItemMapOfflineInfoPreview() {
    LandIdTheme {
    }
}

@Preview
@Composable
private fun DashboardItemFolderPreview() {
    LandIdTheme {
    }
}

@Preview
@Composable
private fun SharedItemPreview() {
    LandIdTheme {
    }
}
