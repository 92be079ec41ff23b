/*
 * Renders PanoramicPointBanner alone; it takes no parameters and passes none through.
 */
package com.garritix.android.ui.map.view.tool

import androidx.compose.runtime.Composable
import com.garritix.android.ui.map.view.panoramic.PanoramicPointBanner

@Composable
internal fun BaseToolInstanceCardLambda2() {
    PanoramicPointBanner()
}
