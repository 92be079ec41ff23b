/*
 * Builds a single composable lambda that wraps LandIdLogoHeaderLambda1 under key -516191589, the
 * same key its body passes to traceEventStart.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$LandIdLogoHeaderKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-516191589, false, LandIdLogoHeaderLambda1) as Function2<Composer, Int, Unit>
}
