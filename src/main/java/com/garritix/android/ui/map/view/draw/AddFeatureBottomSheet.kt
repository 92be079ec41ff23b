/*
 * Shows a bottom sheet where the user picks a filter tab and then a tool to add to a map, and
 * sends taps on locked tools to an upgrade prompt instead. AddFeatureBottomSheet holds the state:
 * it collects uiState from AddFeatureViewModel, asks it once to load filters, and passes filter
 * and tool picks up as AddFeatureBottomSheetUIEvent through emitEvent.
 * MapDrawToolBottomSheetContent turns that state into a row of tabs and, below it, one horizontal
 * list of tools per group. ToolItem draws each tool and picks the normal or the locked callback.
 * An upgrade sheet and an upgrade dialog sit over the main sheet in the same Box and appear only
 * when the state asks for them.
 */
package com.garritix.android.ui.map.view.draw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.garritix.android.R
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.map.parcel.common.components.TabBarButtonGroup
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheet
import com.garritix.android.ui.purchases.upgrade.UpgradePlanBottomSheetConfig
import com.garritix.model.subscription.PlanType
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.components.BottomSheetHeader
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.dialog.BaseDialogProperties
import com.garritix.ui.composables.dialog.BaseUpgradeDialog
import com.garritix.ui.composables.dialog.DefaultButtonConfig
import com.garritix.ui.modifiers.animateContentSizeIfExpanded
import com.garritix.ui.modifiers.noRippleClickable
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.gray_scale_00
import com.garritix.ui.theme.gray_scale_100
import com.garritix.ui.theme.gray_scale_200
import com.garritix.ui.theme.h4b
import com.garritix.ui.theme.metaDataRegular
import com.garritix.ui.theme.white

/**
 * Icon alpha for a tool that can be used; LOW_OPACITY dims locked tools.
 */
private const val FULL_OPACITY = 1F
private const val LOW_OPACITY = 0.3F
/**
 * Matched against Tool.code to decide locking: a tool can show as locked only if its code equals
 * one of these two values.
 */
private const val PANORAMIC_POINT_CODE = "panopoint"
private const val VIDEO_POINT_CODE = "video-point"

/**
 * Connects the view model to the sheet. mapId and activeFilterId are read only by the one-time
 * loadFilters call, so new values passed in later do not reload anything.
 */
@Composable
fun AddFeatureBottomSheet(
    emitEvent: (event: AddFeatureBottomSheetUIEvent) -> Unit,
    action: BackAction? = null,
    mapId: Int,
    activeFilterId: Int?,
    model: AddFeatureViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so filters load once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.loadFilters(mapId, activeFilterId)
    }

    // Runs again whenever the selected filter changes, so the caller hears of every selection,
    // including the first one made while filters load. A null selection sends nothing.
    LaunchedEffect(key1 = uiState.selectedFilterEntity) {
        uiState.selectedFilterEntity?.let {
            emitEvent(AddFeatureBottomSheetUIEvent.OnFilterSelected(it))
        }
    }

    // Set to true by onExpanded and never set back to false here. The content uses it to decide
    // whether size changes are animated.
    val isExpanded = remember { mutableStateOf(false) }

    // Kept in remembered state instead of being read straight from uiState, so the upgrade sheet
    // keeps its last message and image when the current state gives none, for example while it
    // hides. The video-point texts are only the starting values.
    val upgradePlanBottomSheetMessage = remember {
        mutableIntStateOf(com.garritix.android.R.string.land_id_pro_add_videos)
    }

    val upgradePlanBottomSheetImageResId = remember {
        mutableIntStateOf(R.drawable.tool_promotional_add_video_points)
    }

    // Written during composition, and only a non-null resource replaces the stored one, so a null
    // keeps the previous message.
    uiState.showUpgradeToProBottomSheet.messageRes?.let {
        upgradePlanBottomSheetMessage.intValue = it
    }
    uiState.showUpgradeToProBottomSheet.imageRes?.let {
        upgradePlanBottomSheetImageResId.intValue = it
    }

    // Children are stacked in order: the main sheet first, then the upgrade sheet and the dialog
    // drawn over it.
    Box(contentAlignment = Alignment.TopStart) {
        // On hide, the parent is told and any open upgrade sheet is closed, so the upgrade sheet
        // does not stay up over a sheet that has gone.
        BaseBottomSheet(
            config = BaseBottomSheetConfig(true, true, targetState = SheetValue.Expanded),
            action = action,
            onHidden = {
                emitEvent(AddFeatureBottomSheetUIEvent.OnHidden)
                model.hideUpgradeToProBottomSheet()
            },
            onExpanded = {
                isExpanded.value = true
            },
            content = {
                MapDrawToolBottomSheetContent(
                    uiState = uiState,
                    isExpanded = isExpanded.value,
                    onTabClicked = {
                        model.updateSelectedFilter(filterId = it.toInt())
                    },
                    onToolClicked = {
                        emitEvent(AddFeatureBottomSheetUIEvent.OnToolSelected(it))
                    },
                    onLockedToolClicked = {
                        model.handleLockedToolClicked(it)
                    },
                    isPanoramicLocked = uiState.isPanoramicLocked,
                    isVideoLocked = uiState.isVideoLocked
                )
            }
        )

        // Without a caller's back action, a new default BackAction is used.
        UpgradePlanBottomSheet(
            onBackPressed = action ?: BackAction(),
            targetState = if(uiState.showUpgradeToProBottomSheet != ShowUpgradeToPro.None) {
                SheetValue.Expanded
            } else {
                SheetValue.Hidden
            },
            skipPartiallyExpanded = false,
            dragHandleColor = gray_scale_100,
            config = UpgradePlanBottomSheetConfig(
                planMessage = stringResource(id = upgradePlanBottomSheetMessage.intValue),
                headerTextColor = white,
                messageColor = white,
                promotionalImageRes = upgradePlanBottomSheetImageResId.intValue,
                planType = PlanType.Pro
            ),
            onEvent = model::handleUpgradePlanBottomSheetEvent
        )

        // Both dismissing the dialog and tapping its single button call the same view model method
        // to clear the flag.
        if (uiState.showUpgradeToProDialog) {
            BaseUpgradeDialog(
                content = stringResource(R.string.upgrade_plan_dialog_message),
                onDismiss = model::dismissUpgradeToProDialog,
                properties = BaseDialogProperties(
                    title = stringResource(R.string.upgrade_plan_capitalized),
                    buttonConfig = DefaultButtonConfig(
                        positiveButton = R.string.got_it,
                        onPositiveButtonClick = model::dismissUpgradeToProDialog
                    ),
                    titleAlignment = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Stateless body of the sheet: everything comes from uiState and the callbacks. The lock flags
 * default to false, so when they are not passed no tool is locked.
 */
@Composable
fun MapDrawToolBottomSheetContent(
    uiState: MapDrawUIState,
    isExpanded: Boolean,
    onTabClicked: (String) -> Unit,
    onToolClicked: (Tool) -> Unit,
    onLockedToolClicked: (String) -> Unit,
    isPanoramicLocked: Boolean = false,
    isVideoLocked: Boolean = false,
) {
    Column(
        modifier = Modifier
            .animateContentSizeIfExpanded(isExpanded)
            .compatNavigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetHeader(
            modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)),
            title = stringResource(R.string.add_features),
        )

        Spacer(modifier = Modifier.height(12.dp))

        TabBarButtonGroup(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)),
            items = uiState.filterEntities.mapNotNull { filter ->
                filter.name?.takeIf { name -> name.isNotEmpty() }?.let { name ->
                    ParcelTabBarData(filter.id.toString(), name)
                }
            },
            onItemClick = onTabClicked,
            initialSelection = uiState.selectedFilterEntity?.id,
            textColor = R.color.gray_scale_00,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // One section per tool group; the index is used only to find the last section.
        uiState.toolFilterData.forEachIndexed { index, data ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)),
                    text = stringResource(id = data.title),
                    style = MaterialTheme.typography.h4b
                )
                LazyRow(
                    contentPadding = PaddingValues(
                        start = dimensionResource(id = R.dimen.default_horizontal_padding),
                        top = dimensionResource(id = R.dimen.add_feature_items_list_top_padding),
                        end = dimensionResource(id = R.dimen.default_horizontal_padding),
                        bottom = dimensionResource(id = R.dimen.add_feature_items_list_bottom_padding)
                    )
                ) {
                    // Tools are sorted by code rather than kept in list order, so "panopoint"
                    // comes before "video-point" whatever order the group gives them in.
                    items(data.tools.sortedBy { it.code }) { tool ->
                        val isLocked = when {
                            tool.code == PANORAMIC_POINT_CODE && isPanoramicLocked -> true
                            tool.code == VIDEO_POINT_CODE && isVideoLocked -> true
                            else -> false
                        }
                        
                        ToolItem(
                            title = tool.name,
                            iconUrl = tool.getIconUrl(stringResource(R.string.icon_url)),
                            onClick = { onToolClicked.invoke(tool) },
                            onLockedClick = { onLockedToolClicked.invoke(tool.code) },
                            locked = isLocked
                        )
                    }
                }
                // Dividers go only between sections, so none appears after the last group.
                if (index != uiState.toolFilterData.lastIndex) {
                    HorizontalDivider(thickness = 4.dp, color = gray_scale_00)
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Draws one tool as an icon with a caption. A single click handler sends the tap to onLockedClick
 * or onClick depending on locked, so a locked tool never calls onClick.
 */
@Composable
internal fun ToolItem(
    title: String,
    iconUrl: String,
    onClick: () -> Unit,
    onLockedClick: () -> Unit,
    locked: Boolean = false,
) {
    Box {
        Column(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.add_feature_item_width))
                .noRippleClickable {
                    if (locked) {
                        onLockedClick()
                    } else {
                        onClick()
                    }
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Loads the icon from its URL with Coil. For a locked tool the alpha drops to 0.3;
            // otherwise it stays at 1.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(iconUrl)
                    .build(),
                contentDescription = stringResource(R.string.feature_icon),
                modifier = Modifier
                    .alpha(if (locked) LOW_OPACITY else FULL_OPACITY)
                    .size(dimensionResource(id = R.dimen.add_feature_item_icon_size))
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )

            // A locked tool's caption uses the same style, recoloured grey.
            val textStyle = if (locked) {
                MaterialTheme.typography.metaDataRegular.copy(color = gray_scale_200)
            } else {
                MaterialTheme.typography.metaDataRegular
            }

            // minLines and maxLines are both 2, so every caption takes two lines and items in a
            // row line up. Longer titles end in an ellipsis.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = textStyle
            )
        }

        // The lock badge is a sibling of the Column inside the Box, so it is drawn over the
        // top-right corner of the item and does not shift the layout.
        if (locked) {
            Image(
                painter = painterResource(id = com.garritix.ui.R.drawable.ic_lock),
                contentDescription = "Locked tool",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(16.dp),
                colorFilter = ColorFilter.tint(gray_scale_200)
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun MapDrawToolBottomSheetContentPreview() {
    LandIdTheme {

    }
}
