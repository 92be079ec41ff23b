/*
 * Captures every argument of the tool-instance bottom sheet, including the nullable feature,
 * geometry and tool and three change-flag integers, so the sheet can be run again later as a
 * Composer callback. The captured values stay fixed, so each call uses the same arguments.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mapbox.geojson.Feature
import com.garritix.android.model.map.GeometryEntity
import com.garritix.android.model.map.MapEntity
import com.garritix.android.model.tool.core.Tool
import com.garritix.model.map.base.MapType
import com.garritix.ui.composables.bottomsheet.models.BackAction
import kotlin.jvm.functions.Function2

// Restarts the bottom sheet with the captured arguments on recomposition.
internal class MapToolInstanceBottomSheetWrapper(
    val onDismiss: () -> Unit,
    val feature: Feature?,
    val mapEntity: MapEntity,
    val mapType: MapType,
    val onEvent: (MapToolInstanceBottomSheetUIEvent) -> Unit,
    val modifier: Modifier,
    val isVisible: Boolean,
    val geometryEntity: GeometryEntity?,
    val tool: Tool?,
    val backAction: BackAction,
    val contentPadding: PaddingValues,
    val viewModel: MapToolInstanceViewModel,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The arguments are forwarded in declaration order, followed by the composer and the incoming
   * integer, to mapToolInstanceBottomSheetRecomposed.
   */
  override fun invoke(p1: Composer, p2: Int) {
    mapToolInstanceBottomSheetRecomposed(onDismiss,feature,mapEntity,mapType,onEvent,modifier,isVisible,geometryEntity,tool,backAction,contentPadding,viewModel,changed,changed1,changed2,p1,p2)
  }
}
