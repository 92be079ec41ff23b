/*
 * Renders MapInfoBottomSheetContent for a default preview entity and preview creator, with four
 * no-op callbacks. Each run checks the change flags, builds the entity, reads the callbacks from
 * remembered slots and then makes the call. The slots must be read in this order and under these
 * group keys on every run, because the composer matches remembered values by position.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.MapPhotoItem

/** Preview content for [MapInfoBottomSheetContent]. */
internal object MapInfoBottomSheetContentLambda1 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // If changed is 2 or 6 and the composer is skipping, control takes the else branch; any
        // other low-bit value, such as 0 or 1, runs the body.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(2012860109, changed, -1, "com.garritix.android.ui.map.share.ComposableSingletons\$MapInfoBottomSheetContentKt.lambda-1.<anonymous> (MapInfoBottomSheetContent.kt:92)")
            }

            val entity: MapEntity = createPreviewMapEntity()
            entity.creator = createPreviewUser()

            // The empty callbacks are remembered so recompositions reuse the same instances
            composer.startReplaceGroup(-336077033)
            // Composer.Empty means this slot holds nothing yet, as on the first composition; the
            // no-op is stored then, and the stored instance is returned on later runs.
            var onCloseClick = composer.rememberedValue()
            if (onCloseClick === Composer.Empty) {
                onCloseClick = {}
                composer.updateRememberedValue(onCloseClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-336076041)
            var onEditClick = composer.rememberedValue()
            if (onEditClick === Composer.Empty) {
                onEditClick = {}
                composer.updateRememberedValue(onEditClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-336074825)
            var onDeleteClick = composer.rememberedValue()
            if (onDeleteClick === Composer.Empty) {
                onDeleteClick = {}
                composer.updateRememberedValue(onDeleteClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-336073865)
            var onPhotoClick = composer.rememberedValue()
            if (onPhotoClick === Composer.Empty) {
                onPhotoClick = { _: MapPhotoItem -> }
                composer.updateRememberedValue(onPhotoClick)
            }
            composer.endReplaceGroup()

            // rememberedValue is untyped, so each callback is cast back to its function type here;
            // Lambda2 passes the same flags, false, true, true.
            MapInfoBottomSheetContent(entity, false, true, true, onCloseClick as () -> Unit, onEditClick as () -> Unit, onDeleteClick as () -> Unit, onPhotoClick as (MapPhotoItem) -> Unit, null, composer, 14380464, 256)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
