/*
 * Renders the body of the tool-instance bottom sheet as a composable callback that takes a Dp, a
 * Composer and an integer of change flags. Each time it runs, it reads the expanded flag and the
 * UI state's photos and video URLs from the captured state holders. It builds the button section
 * and an optional panoramic slot from the feature. It then passes these, together with a
 * video-preview loader kept in the composer's memory, to MapToolInstanceBottomSheetContent.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import com.mapbox.geojson.Feature
import com.garritix.android.helper.isPanoramicPoint
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.model.map.base.MapType
import com.garritix.model.map.video.VideoPreviewBundle
import kotlin.jvm.functions.Function3

internal class MapToolInstanceBottomSheetBodyLambda(
    private val feature: Feature,
    private val mapType: MapType,
    private val viewModel: MapToolInstanceViewModel,
    private val onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
    private val tool: Tool,
    private val contentPadding: PaddingValues,
    private val toolInstanceGeometryEntity: GeometryEntity,
    private val isImageGalleryEnabled: Boolean,
    private val isExpandedDelegate: MutableState<Boolean>,
    private val uiStateDelegate: State<MapToolInstanceUIState>
) : Function3<Dp, Composer, Int, Unit> {
  override fun invoke(
    p1: Dp,
    p2: Composer,
    p3: Int
  ) {
    // When this flag check passes and the composer reports it is skipping, the whole body is
    // skipped, nothing is emitted, and no trace event is opened.
    if ((p3 and 0x11) == 16 && p2.skipping) {
      p2.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      // Tracing is bracketed only while a trace is in progress, and the same check before
      // traceEventEnd keeps start and end paired.
      traceEventStart(308775238, p3, -1,
          "com.garritix.android.ui.map.view.tool.MapToolInstanceBottomSheet.<anonymous> (MapToolInstanceBottomSheet.kt:122)")
    }
    val isExpanded = mapToolInstanceBottomSheetIsExpanded(isExpandedDelegate)
    val buttonSection: Function2<Composer, Int, Unit> = mapToolInstanceBottomSheetButtonSection(feature,mapType,viewModel,onEvent,tool)
    // The panoramic slot exists only for panoramic points; for any other feature it is null, so
    // the content gets no panoramic section.
    val panoramicContent: Function2<Composer, Int, Unit>? = if (isPanoramicPoint(feature)) `ComposableSingletons$MapToolInstanceBottomSheetKt`.INSTANCE.`getLambda_1$app_productionRelease`() else null
    val photos = mapToolInstanceBottomSheetUiState(uiStateDelegate).photos
    val videoUrls = mapToolInstanceBottomSheetUiState(uiStateDelegate).videoUrls
    // A feature with no geometry falls back to an empty string rather than null.
    val geometryType = feature.geometry()?.type() ?: ""
    p2.startReplaceGroup(71888933)
    val changedInstance = p2.changedInstance(viewModel)
    var remembered = p2.rememberedValue()
    // The fetch lambda is rebuilt only when the view model instance changes or nothing is stored
    // yet, so the content receives the same loader object across recompositions.
    if (changedInstance || remembered === Composer.Companion.Empty) {
      // Loads the preview bundle for a video URL through the view model.
      val fetch: suspend (String) -> VideoPreviewBundle = { videoUrl -> viewModel.getVideoURLs(videoUrl) }
      remembered = fetch
      p2.updateRememberedValue(remembered)
    }
    @Suppress("UNCHECKED_CAST")
    val fetchVideoPreview = remembered as suspend (String) -> VideoPreviewBundle
    // The end call must match the startReplaceGroup above, or the composer's group structure is
    // left unbalanced.
    p2.endReplaceGroup()
    MapToolInstanceBottomSheetContent(feature,mapType,contentPadding,onEvent,tool,geometryType,toolInstanceGeometryEntity,photos,videoUrls,isExpanded,isImageGalleryEnabled,fetchVideoPreview,buttonSection,panoramicContent,p2,0,0,0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
