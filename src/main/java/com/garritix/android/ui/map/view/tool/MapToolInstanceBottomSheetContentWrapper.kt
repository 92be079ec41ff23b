/*
 * Holds every argument of the bottom sheet content composable, including three change-flag
 * integers, so the content can be run again later as a Composer callback. Each call reuses the
 * same captured values and does not change them.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.mapbox.geojson.Feature
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.android.ui.map.view.photo.MapPhotoItem
import com.garritix.model.map.base.MapType
import com.garritix.model.map.video.VideoPreviewBundle
import kotlin.jvm.functions.Function2

// Restarts the bottom sheet content with the captured arguments on recomposition.
internal class MapToolInstanceBottomSheetContentWrapper(
    val feature: Feature,
    val mapType: MapType,
    val contentPadding: PaddingValues,
    val onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
    val tool: Tool,
    val geometryType: String,
    val geometryEntity: GeometryEntity,
    val photos: List<MapPhotoItem>,
    val videoUrls: List<String>,
    val isExpanded: Boolean,
    val isImageGalleryEnabled: Boolean,
    val fetchVideoPreview: suspend (String) -> VideoPreviewBundle,
    val buttonSection: @Composable () -> Unit,
    val panoramicContent: @Composable (() -> Unit)?,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The captured arguments and stored flags are passed unchanged, followed by the composer and the
   * incoming integer, to mapToolInstanceBottomSheetContentRecomposed.
   */
  override fun invoke(p1: Composer, p2: Int) {
    mapToolInstanceBottomSheetContentRecomposed(feature,mapType,contentPadding,onEvent,tool,geometryType,geometryEntity,photos,videoUrls,isExpanded,isImageGalleryEnabled,fetchVideoPreview,buttonSection,panoramicContent,changed,changed1,changed2,p1,p2)
  }
}
