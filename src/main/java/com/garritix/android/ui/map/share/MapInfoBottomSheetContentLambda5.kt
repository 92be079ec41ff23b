/*
 * Renders MapInfoBottomSheetContent for a view-only private ranch entity with the default preview
 * creator and all three flags false. Its description is a literal, so unlike Lambda2 through
 * Lambda4 it makes no resource lookup. The four callbacks are no-ops, each remembered in its own
 * group and read back in a fixed order on every run that is not skipped.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.garritix.android.model.map.MapEntity
import com.garritix.android.ui.map.view.photo.MapPhotoItem

/** Preview content for [MapInfoBottomSheetContent]. */
internal object MapInfoBottomSheetContentLambda5 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed 6 with a skipping composer gives 6 and 3 = 2 and skips; changed 1
        // runs the body.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1744936994, changed, -1, "com.garritix.android.ui.map.share.ComposableSingletons\$MapInfoBottomSheetContentKt.lambda-5.<anonymous> (MapInfoBottomSheetContent.kt:184)")
            }

            // The description is a literal rather than a string resource, so this body does not
            // call stringResource.
            val entity: MapEntity = createPreviewMapEntity().copy(name = "Private Ranch - View Only", description = "This is a private property map for viewing purposes only.")
            entity.creator = createPreviewUser()

            // The empty callbacks are remembered so recompositions reuse the same instances
            composer.startReplaceGroup(1399256315)
            var onCloseClick = composer.rememberedValue()
            if (onCloseClick === Composer.Empty) {
                onCloseClick = {}
                composer.updateRememberedValue(onCloseClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1399257307)
            var onEditClick = composer.rememberedValue()
            if (onEditClick === Composer.Empty) {
                onEditClick = {}
                composer.updateRememberedValue(onEditClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1399258523)
            var onDeleteClick = composer.rememberedValue()
            if (onDeleteClick === Composer.Empty) {
                onDeleteClick = {}
                composer.updateRememberedValue(onDeleteClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1399259483)
            var onPhotoClick = composer.rememberedValue()
            // The photo callback ignores its MapPhotoItem argument, and its stored instance is
            // reused on later runs.
            if (onPhotoClick === Composer.Empty) {
                onPhotoClick = { _: MapPhotoItem -> }
                composer.updateRememberedValue(onPhotoClick)
            }
            composer.endReplaceGroup()

            // This is the only variant of the five that passes false for all three flags; the
            // trailing integers are the same as in the others.
            MapInfoBottomSheetContent(entity, false, false, false, onCloseClick as () -> Unit, onEditClick as () -> Unit, onDeleteClick as () -> Unit, onPhotoClick as (MapPhotoItem) -> Unit, null, composer, 14380464, 256)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
