/*
 * Renders MapInfoBottomSheetContent for a private entity with a small acreage and a creator whose
 * profile fields are overridden. It passes the same flags as Lambda3, so the two differ only in
 * the entity data. The no-op callbacks are remembered in four replace groups, in a fixed order.
 * The body is skipped when the change flags and composer allow it.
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
internal object MapInfoBottomSheetContentLambda4 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1513799395, changed, -1, "com.garritix.android.ui.map.share.ComposableSingletons\$MapInfoBottomSheetContentKt.lambda-4.<anonymous> (MapInfoBottomSheetContent.kt:154)")
            }

            // isPrivate is true here and false in Lambda3; acres "125" is plain text with no
            // separator.
            val entity: MapEntity = createPreviewMapEntity().copy(name = "Commercial Development Site", county = "Missoula County", acres = "125", description = stringResource(R.string.lorem_ipsum_long, composer, 0), isPrivate = true)
            // The copy replaces organization, jobTitle, role and profilePictureUrl, which holds a
            // remote image address; the result is assigned after the entity has been built.
            entity.creator = createPreviewUser().copy(organization = "Montana Development Group", jobTitle = "Properties", role = "Commercial", profilePictureUrl = "https://via.placeholder.com/64/FF6B35/FFFFFF?text=CP")

            // The empty callbacks are remembered so recompositions reuse the same instances
            composer.startReplaceGroup(-108316678)
            var onCloseClick = composer.rememberedValue()
            // An empty slot gets a fresh no-op, which is stored so that each later run reads back
            // the same object.
            if (onCloseClick === Composer.Empty) {
                onCloseClick = {}
                composer.updateRememberedValue(onCloseClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-108315686)
            var onEditClick = composer.rememberedValue()
            if (onEditClick === Composer.Empty) {
                onEditClick = {}
                composer.updateRememberedValue(onEditClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-108314470)
            var onDeleteClick = composer.rememberedValue()
            if (onDeleteClick === Composer.Empty) {
                onDeleteClick = {}
                composer.updateRememberedValue(onDeleteClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-108313510)
            var onPhotoClick = composer.rememberedValue()
            if (onPhotoClick === Composer.Empty) {
                onPhotoClick = { _: MapPhotoItem -> }
                composer.updateRememberedValue(onPhotoClick)
            }
            composer.endReplaceGroup()

            // The casts restore the function types that rememberedValue erases; the flags true,
            // false, true match Lambda3.
            MapInfoBottomSheetContent(entity, true, false, true, onCloseClick as () -> Unit, onEditClick as () -> Unit, onDeleteClick as () -> Unit, onPhotoClick as (MapPhotoItem) -> Unit, null, composer, 14380464, 256)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // No entity or creator is built on this path, because the composer reuses what it
            // emitted last time.
            composer.skipToGroupEnd()
        }
    }
}
