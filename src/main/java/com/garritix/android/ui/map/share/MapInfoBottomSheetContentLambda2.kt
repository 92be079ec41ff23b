/*
 * Renders MapInfoBottomSheetContent for a renamed preview entity whose long description comes from
 * string resources. It uses the same no-op callbacks and flags as Lambda1. Unlike Lambda1, it
 * assigns no creator. The description lookup happens inside the body, so it repeats on each run
 * that is not skipped.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.garritix.android.R
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.MapPhotoItem

/** Preview content for [MapInfoBottomSheetContent]. */
internal object MapInfoBottomSheetContentLambda2 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1244845796, changed, -1, "com.garritix.android.ui.map.share.ComposableSingletons\$MapInfoBottomSheetContentKt.lambda-2.<anonymous> (MapInfoBottomSheetContent.kt:111)")
            }

            // stringResource reads R.string.lorem_ipsum_long through the composer, so it resolves
            // against the current resources; copy overrides only name and description.
            val entity: MapEntity = createPreviewMapEntity().copy(name = "Public Wilderness Area", description = stringResource(R.string.lorem_ipsum_long, composer, 0))

            // The empty callbacks are remembered so recompositions reuse the same instances
            composer.startReplaceGroup(1171492632)
            var onCloseClick = composer.rememberedValue()
            if (onCloseClick === Composer.Empty) {
                onCloseClick = {}
                composer.updateRememberedValue(onCloseClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1171493624)
            var onEditClick = composer.rememberedValue()
            if (onEditClick === Composer.Empty) {
                onEditClick = {}
                composer.updateRememberedValue(onEditClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1171494840)
            var onDeleteClick = composer.rememberedValue()
            if (onDeleteClick === Composer.Empty) {
                onDeleteClick = {}
                composer.updateRememberedValue(onDeleteClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1171495800)
            // The photo callback takes a MapPhotoItem and ignores it, so its type differs from the
            // other three callbacks and it needs its own cast at the call.
            var onPhotoClick = composer.rememberedValue()
            if (onPhotoClick === Composer.Empty) {
                onPhotoClick = { _: MapPhotoItem -> }
                composer.updateRememberedValue(onPhotoClick)
            }
            composer.endReplaceGroup()

            // The booleans and the two trailing integers match Lambda1, so the two variants differ
            // only in the entity.
            MapInfoBottomSheetContent(entity, false, true, true, onCloseClick as () -> Unit, onEditClick as () -> Unit, onDeleteClick as () -> Unit, onPhotoClick as (MapPhotoItem) -> Unit, null, composer, 14380464, 256)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On the skipped path the composer keeps its earlier output, so neither the string
            // lookup nor the callback slots are read.
            composer.skipToGroupEnd()
        }
    }
}
