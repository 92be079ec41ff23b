/*
 * Renders MapInfoBottomSheetContent for a public entity with a county, an acreage and a
 * description from resources, and assigns no creator. Its first two flags are the reverse of those
 * in Lambda1 and Lambda2. The callbacks are remembered no-ops, each under its own replace group,
 * and they are read in a fixed order so the composer can match each slot by position.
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
internal object MapInfoBottomSheetContentLambda3 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // For example, changed 2 with a skipping composer skips the body, while changed 0 or 3
        // always runs it.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1547550241, changed, -1, "com.garritix.android.ui.map.share.ComposableSingletons\$MapInfoBottomSheetContentKt.lambda-3.<anonymous> (MapInfoBottomSheetContent.kt:131)")
            }

            // acres is text, so the thousands separator in "15,680" is part of the value and no
            // numeric formatting happens here; isPrivate is set to false explicitly.
            val entity: MapEntity = createPreviewMapEntity().copy(name = "National Forest Boundary", county = "Yellowstone County", acres = "15,680", description = stringResource(R.string.lorem_ipsum_long, composer, 0), isPrivate = false)

            // The empty callbacks are remembered so recompositions reuse the same instances
            composer.startReplaceGroup(-1615900103)
            var onCloseClick = composer.rememberedValue()
            // The stored no-op is created only when the slot is empty, so later runs get back the
            // identical instance.
            if (onCloseClick === Composer.Empty) {
                onCloseClick = {}
                composer.updateRememberedValue(onCloseClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1615899111)
            var onEditClick = composer.rememberedValue()
            if (onEditClick === Composer.Empty) {
                onEditClick = {}
                composer.updateRememberedValue(onEditClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1615897895)
            var onDeleteClick = composer.rememberedValue()
            if (onDeleteClick === Composer.Empty) {
                onDeleteClick = {}
                composer.updateRememberedValue(onDeleteClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1615896935)
            var onPhotoClick = composer.rememberedValue()
            if (onPhotoClick === Composer.Empty) {
                onPhotoClick = { _: MapPhotoItem -> }
                composer.updateRememberedValue(onPhotoClick)
            }
            composer.endReplaceGroup()

            // Lambda4 passes the same flags, true, false, true, while Lambda1 and Lambda2 pass
            // false, true, true.
            MapInfoBottomSheetContent(entity, true, false, true, onCloseClick as () -> Unit, onEditClick as () -> Unit, onDeleteClick as () -> Unit, onPhotoClick as (MapPhotoItem) -> Unit, null, composer, 14380464, 256)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the earlier output stays in place and none of the remembered callbacks
            // are read or recreated.
            composer.skipToGroupEnd()
        }
    }
}
