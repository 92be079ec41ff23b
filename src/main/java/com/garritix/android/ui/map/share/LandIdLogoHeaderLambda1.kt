/*
 * Draws LandIdLogoHeader with no arguments, wrapped in optional trace markers, or skips the
 * drawing when the composer allows it.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Preview content for [LandIdLogoHeader]. */
internal object LandIdLogoHeaderLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless changed has low bits 2 and the composer is skipping; for example
        // changed 6 gives 6 and 3 = 2, so a skipping composer jumps to the group end instead.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-516191589, changed, -1, "com.garritix.android.ui.map.share.ComposableSingletons\$LandIdLogoHeaderKt.lambda-1.<anonymous> (LandIdLogoHeader.kt:75)")
            }

            LandIdLogoHeader()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
