/*
 * Shows a bottom sheet for one map feature, with its title, action buttons, photos, videos,
 * details, measurements and notes. MapToolInstanceBottomSheet initialises MapToolInstanceViewModel
 * through keyed effects and collects its uiState for the photo and video lists. It then passes
 * everything to MapToolInstanceBottomSheetContent, which stacks the sections in a fixed order.
 * User actions leave through onEvent; for photo and video points an analytics event is sent to the
 * view model first. The sections that appear depend on MapType (SHARED hides the buttons and
 * measurements), on the feature's point kind and on whether each list is empty.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garritix.analyticsRouter.AnalyticsEvent
import com.garritix.android.R
import com.garritix.android.helper.MeasurementHelper
import com.garritix.android.helper.compatNavigationBarsPadding
import com.garritix.android.helper.featureFormat
import com.garritix.android.helper.getDetails
import com.garritix.android.helper.getName
import com.garritix.android.helper.getNotes
import com.garritix.android.helper.getPhotosCount
import com.garritix.android.helper.getVideos
import com.garritix.android.helper.isPanoramicPoint
import com.garritix.android.helper.isPhotoPoint
import com.garritix.android.helper.isVideoPoint
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.model.map.base.MapType
import com.garritix.model.map.video.VideoPreviewBundle
import com.garritix.network.model.map.ToolTypeDTO
import com.garritix.ui.composables.bottomsheet.BaseBottomSheet
import com.garritix.ui.composables.bottomsheet.models.BackAction
import com.garritix.ui.composables.bottomsheet.models.BaseBottomSheetConfig
import com.garritix.ui.composables.bottomsheet.models.SheetValue
import com.garritix.ui.composables.divider.HorizontalDivider
import com.garritix.ui.modifiers.animateContentSizeIfExpanded
import com.garritix.ui.theme.LandIdTheme
import com.garritix.ui.theme.h2
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

/**
 * Entry composable for the sheet. It owns the view-model wiring and the sliding behaviour, and it
 * builds the button section that the content column places under the title. The sheet always opens
 * fully expanded, because the partially expanded state is skipped.
 */
@Composable
fun MapToolInstanceBottomSheet(
    onHidden: () -> Unit,
    feature: Feature,
    mapEntity: MapEntity,
    mapType: MapType,
    onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
    modifier: Modifier = Modifier,
    hasNavigatedToAddPhotoView: Boolean = false,
    geometryEntity: GeometryEntity? = null,
    tool: Tool? = null,
    backAction: BackAction? = null,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    viewModel: MapToolInstanceViewModel = hiltViewModel(),
) {
    // Needed only inside onSlide, to turn the fixed 48dp shift into pixels for the current screen.
    val density = LocalDensity.current
    // Collected with lifecycle awareness, so photos and videoUrls update the content while the
    // owner is at least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Passed down as isSheetExpanded to gate the content size animation. It becomes true only when
    // BaseBottomSheet reports onHidden, and it is reset when this composable leaves composition.
    var sheetAnimationCompleted by remember {
        mutableStateOf(false)
    }

    // Keyed on the feature, so init runs again only when a different Feature instance is shown.
    // The analytics name is read from the MapType entry at mapType's ordinal. A null tool sends
    // its code as an empty string.
    LaunchedEffect(key1 = feature) {
        viewModel.init(
            mapEntity.id,
            MapType.entries[mapType.ordinal].analyticsName,
            tool?.code.orEmpty(),
        )
    }

    // Keyed on the photo count rather than the feature. Adding or removing a photo reloads the
    // photos, but a new feature with the same count does not re-run this effect.
    LaunchedEffect(key1 = feature.getPhotosCount()) {
        viewModel.initPhotos(feature, mapEntity)
    }

    val videos = feature.getVideos()
    // Keyed on the video list size, which is null when the feature has no videos. Going from null
    // to one video re-runs initVideos, but an equal size does not.
    LaunchedEffect(key1 = videos?.size) {
        viewModel.initVideos(feature)
    }

    // The Unit key means the effect runs once for this composition, and its onDispose runs only
    // when the sheet leaves the tree.
    DisposableEffect(Unit) {
        onDispose {
            sheetAnimationCompleted = false
        }
    }

    // onSlide reports the offset plus 48dp in pixels, minus the current progress. For example, at
    // density 2.0, 48dp is 96px, so an offset of 300 and a progress of 0.5 give an OnSlide
    // currentOffset of 395.5.
    BaseBottomSheet(
        modifier = modifier,
        action = backAction,
        config = BaseBottomSheetConfig(
            shouldSkipPartiallyExpanded = true,
            targetState = SheetValue.Expanded,
        ),
        onHidden = {
            sheetAnimationCompleted = true
            onHidden()
        },
        onSlide = { offset, _, currentProgress ->
            // shift the offset by 48dp before subtracting the current progress
            val adjustedOffset = offset + with(density) { 48.dp.toPx() }
            onEvent(
                MapToolInstanceBottomSheetUIEvent.OnSlide(
                    currentOffset = adjustedOffset - currentProgress,
                ),
            )
        },
    ) {
        // The button section arrives as handleTopSpacer, which the content shows only on
        // non-SHARED maps. preContentUtils is set only for panoramic points, so every other
        // feature skips that block and its spacer.
        MapToolInstanceBottomSheetContent(
            feature = feature,
            type = mapType,
            paddingValues = paddingValues,
            onEvent = onEvent,
            tool = tool,
            toolGeometryType = feature.geometry()?.type(),
            geometryEntity = geometryEntity,
            photos = state.photos,
            videos = state.videoUrls,
            isSheetExpanded = sheetAnimationCompleted,
            captureStartedFromARLDView = hasNavigatedToAddPhotoView,
            getVideoPreviewBundle = viewModel::getVideoURLs,
            handleTopSpacer = mapToolInstanceBottomSheetButtonSection(
                feature = feature,
                mapType = mapType,
                viewModel = viewModel,
                onEvent = onEvent,
                tool = tool,
            ),
            preContentUtils = if (feature.isPanoramicPoint()) ({ BaseToolInstanceCardLambda3() }) else null,
        )
    }
}

/**
 * Returns a composable lambda instead of drawing directly, so the content column can decide
 * whether and where to place it. Edit and delete show only when the map is not SHARED, a tool
 * exists and its type is not LABEL. The primary add button has a label and icon only on EDIT maps
 * for photo or video points.
 */
private fun mapToolInstanceBottomSheetButtonSection(
    feature: Feature,
    mapType: MapType,
    viewModel: MapToolInstanceViewModel,
    onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
    tool: Tool?,
): @Composable () -> Unit = {
    val addIconRes = when {
        // Video is checked before photo, so a feature that reports both kinds gets the video icon
        // and text.
        feature.isVideoPoint() && mapType == MapType.EDIT -> R.drawable.ic_video_point
        feature.isPhotoPoint() && mapType == MapType.EDIT -> R.drawable.ic_photo_point
        else -> null
    }
    val addTextRes = when {
        feature.isVideoPoint() && mapType == MapType.EDIT -> R.string.add_video
        feature.isPhotoPoint() && mapType == MapType.EDIT -> R.string.add_photo
        else -> null
    }
    val onAddClicked = handleOnAddClicked(feature, viewModel, onEvent)
    val onEditClicked = handleOnEditClicked(feature, viewModel, onEvent, tool)
    val onDeleteClicked = handleOnDeleteClicked(feature, viewModel, onEvent)
    val showEditButtons = mapType != MapType.SHARED && tool != null && tool.type != ToolTypeDTO.LABEL

    ToolInstanceButtonSection(
        primaryIcon = addIconRes,
        primaryLabel = addTextRes,
        destructiveLabel = if (showEditButtons) R.string.delete_label else null,
        primaryAction = onAddClicked,
        tertiaryAction = onEditClicked,
        destructiveAction = onDeleteClicked,
        showTertiary = showEditButtons,
    )
}

/**
 * Analytics are sent only for photo or video points. OnDeleteClicked is emitted for every feature.
 */
@Composable
private fun handleOnDeleteClicked(
    feature: Feature,
    viewModel: MapToolInstanceViewModel,
    onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
): () -> Unit = {
    if (feature.isPhotoPoint() || feature.isVideoPoint()) {
        viewModel.sendEvent(AnalyticsEvent.MapFeatureFeatureAction.Action.DELETE)
    }
    onEvent(MapToolInstanceBottomSheetUIEvent.OnDeleteClicked(feature))
}

/**
 * Same pattern as delete: the EDIT analytics fire only for photo or video points, while
 * OnEditClicked always carries the feature together with the possibly null tool.
 */
@Composable
private fun handleOnEditClicked(
    feature: Feature,
    viewModel: MapToolInstanceViewModel,
    onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
    tool: Tool?,
): () -> Unit = {
    if (feature.isPhotoPoint() || feature.isVideoPoint()) {
        viewModel.sendEvent(AnalyticsEvent.MapFeatureFeatureAction.Action.EDIT)
    }
    onEvent(MapToolInstanceBottomSheetUIEvent.OnEditClicked(feature, tool))
}

/**
 * The two checks are independent. A feature that is both a video and a photo point emits both add
 * events, and a feature that is neither emits nothing.
 */
@Composable
private fun handleOnAddClicked(
    feature: Feature,
    viewModel: MapToolInstanceViewModel,
    onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
): () -> Unit = {
    if (feature.isVideoPoint()) {
        viewModel.sendEvent(AnalyticsEvent.MapFeatureFeatureAction.Action.ADD_VIDEO)
        onEvent(MapToolInstanceBottomSheetUIEvent.OnAddVideoClicked)
    }
    if (feature.isPhotoPoint()) {
        viewModel.sendEvent(AnalyticsEvent.MapFeatureFeatureAction.Action.ADD_PHOTO)
        onEvent(MapToolInstanceBottomSheetUIEvent.OnAddPhotoClicked)
    }
}

/**
 * The modifier order matters. Padding is applied outside the scroll container, so it stays fixed.
 * Size changes animate only when isSheetExpanded is true, and navigation-bar padding keeps the
 * last section clear of the system bar.
 */
@Composable
private fun MapToolInstanceBottomSheetContent(
    feature: Feature,
    type: MapType,
    paddingValues: PaddingValues,
    onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
    tool: Tool?,
    toolGeometryType: String?,
    geometryEntity: GeometryEntity?,
    photos: List<MapPhotoItem>,
    videos: List<String>,
    isSheetExpanded: Boolean,
    captureStartedFromARLDView: Boolean,
    getVideoPreviewBundle: suspend (videoUrl: String) -> VideoPreviewBundle,
    handleTopSpacer: (@Composable () -> Unit)? = null,
    preContentUtils: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .animateContentSizeIfExpanded(isSheetExpanded)
            .compatNavigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Name
        TitleSection(feature = feature)

        // This gap under the title is always present, even when nothing follows it.
        Spacer(modifier = Modifier.height(16.dp))

        // On SHARED maps the whole button section and its trailing spacer are left out.
        if (type != MapType.SHARED) {
            handleTopSpacer?.invoke()
            Spacer(modifier = Modifier.height(16.dp))
        }

        // After the pre-content block, a spacer sized by the feature_sheet_empty_previews_space
        // dimension separates it from the media sections.
        preContentUtils?.let {
            it()
            val spacePadding = dimensionResource(id = R.dimen.feature_sheet_empty_previews_space)
            Spacer(modifier = Modifier.size(spacePadding))
        }

        // Each section below hides itself when it has nothing to show, so the column can shrink
        // down to just the title and its spacers.
        PhotosSection(
            feature = feature,
            photos = photos,
            type = type,
            captureStartedFromARLDView = captureStartedFromARLDView,
            onEvent = onEvent,
        )

        VideosSection(
            videos = videos,
            type = type,
            getVideoPreviewBundle = getVideoPreviewBundle,
            onEvent = onEvent,
        )

        DetailsSection(
            feature = feature,
            tool = tool,
        )

        MeasurementsSection(
            geometryEntity = geometryEntity,
            toolGeometryType = toolGeometryType,
            type = type,
        )

        NotesSection(feature = feature)

        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun TitleSection(feature: Feature) {
    // The name is converted with toString before featureFormat, so whatever getName returns is
    // shown as text in the h2 style.
    Text(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.default_horizontal_padding),
        ),
        text = feature.getName().toString().featureFormat(),
        style = MaterialTheme.typography.h2,
    )
}

@Composable
private fun PhotosSection(
    feature: Feature,
    photos: List<MapPhotoItem>,
    type: MapType,
    captureStartedFromARLDView: Boolean,
    onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
) {
    // The divider and spacer appear only together with photos, which avoids a stray separator when
    // the list is empty.
    if (photos.isNotEmpty()) {
        HorizontalDivider()
        Spacer(modifier = Modifier.height(16.dp))
        ToolInstancePhotos(
            feature,
            photos,
            type,
            captureStartedFromARLDView,
            onEvent,
        )
    }
}

@Composable
private fun VideosSection(
    videos: List<String>,
    type: MapType,
    getVideoPreviewBundle: suspend (videoUrl: String) -> VideoPreviewBundle,
    onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit
) {
    // Mirrors PhotosSection: the divider, spacer and video list all depend on videoUrls from the
    // view model being non-empty.
    if (videos.isNotEmpty()) {
        HorizontalDivider()
        Spacer(modifier = Modifier.height(16.dp))
        ToolInstanceVideos(
            videoURLs = videos,
            mapType = type,
            getVideoURLWithMetadata = getVideoPreviewBundle,
            event = onEvent
        )
    }
}

@Composable
private fun DetailsSection(
    feature: Feature,
    tool: Tool?,
) {
    // With no tool, details is null and featureDetails falls back to an empty value, so the
    // section is skipped.
    val details = tool?.getDetails()
    val featureDetails = details?.let { feature.getDetails(it) }.orEmpty()
    if (featureDetails.isNotEmpty()) {
        Spacer(modifier = Modifier.height(16.dp))
        ToolInstanceDetails(
            details = featureDetails,
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.default_horizontal_padding),
            ),
        )
    }
}

@Composable
private fun MeasurementsSection(
    geometryEntity: GeometryEntity?,
    toolGeometryType: String?,
    type: MapType,
) {
    // Measurements need three things at once: a geometry entity, a Polygon, LineString or
    // MultiPolygon feature geometry, and a map that is not SHARED. A Point feature never shows
    // this section.
    if (geometryEntity != null) {
        val isEditableMap = type != MapType.SHARED
        val hasMeasurableGeometry = toolGeometryType == POLYGON ||
            toolGeometryType == LINE_STRING ||
            toolGeometryType == MULTI_POLYGON

        if (hasMeasurableGeometry && isEditableMap) {
            Spacer(modifier = Modifier.height(16.dp))
            ToolInstanceMeasurements(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.default_horizontal_padding)
                ),
                measurements = MeasurementHelper.getUnFormattedMeasurementInfo(
                    geometryEntity.toModel(),
                ),
                type = geometryEntity.type?.toModel(),
            )
        }
    }
}

@Composable
private fun NotesSection(feature: Feature) {
    // The section is drawn only when getNotes returns a non-empty value.
    val notes = feature.getNotes()
    if (notes.isNotEmpty()) {
        Spacer(modifier = Modifier.height(16.dp))
        ToolInstanceNotes(
            notes = notes,
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen.default_horizontal_padding),
            ),
        )
    }
}

/**
 * Renders the content for a Point at 0,0 with empty lists and no tool, so only the title, spacers
 * and button slot path are exercised. The video callback throws if called, but it is never called
 * here because the videos list is empty.
 */
@Composable
private fun MapToolInstanceBottomSheetPreview() {
    LandIdTheme {
        MapToolInstanceBottomSheetContent(
            feature = Feature.fromGeometry(Point.fromLngLat(0.0, 0.0)),
            type = MapType.EDIT,
            paddingValues = PaddingValues(),
            onEvent = {},
            tool = null,
            toolGeometryType = null,
            geometryEntity = null,
            photos = emptyList(),
            videos = emptyList(),
            isSheetExpanded = false,
            captureStartedFromARLDView = false,
            getVideoPreviewBundle = { error("No video previews in preview mode") },
        )
    }
}

/**
 * These strings are compared against feature.geometry()?.type(), which returns GeoJSON geometry
 * type names such as "Polygon".
 */
private const val POLYGON = "Polygon"
private const val LINE_STRING = "LineString"
private const val MULTI_POLYGON = "MultiPolygon"
