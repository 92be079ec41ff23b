/*
 * Holds five composable lambdas, each wrapping one of MapInfoBottomSheetContentLambda1 through
 * MapInfoBottomSheetContentLambda5, so every caller shares one instance per variant. Each key
 * given to composableLambdaInstance equals the key its wrapped body passes to traceEventStart.
 * Each lambda is created with false as the tracked argument and cast to a plain Function2
 * returning Unit, which the class-level unchecked-cast suppression covers.
 */
package com.garritix.android.ui.map.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MapInfoBottomSheetContentKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(2012860109, false, MapInfoBottomSheetContentLambda1) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1244845796, false, MapInfoBottomSheetContentLambda2) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1547550241, false, MapInfoBottomSheetContentLambda3) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(1513799395, false, MapInfoBottomSheetContentLambda4) as Function2<Composer, Int, Unit>

    internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(1744936994, false, MapInfoBottomSheetContentLambda5) as Function2<Composer, Int, Unit>
}
