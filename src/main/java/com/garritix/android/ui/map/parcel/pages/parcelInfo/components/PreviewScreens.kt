package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a composable on a phone held upright.
 */
@Preview(name = "Portrait, normal screen", device = Devices.PIXEL_4, showBackground = true)
annotation class PreviewPortraitNormalScreen

/**
 * Previews a composable on a tablet held sideways, where the parcel groups sit side by side.
 */
@Preview(name = "Landscape, wide screen", device = Devices.PIXEL_C, showBackground = true)
annotation class PreviewLandscapeWideScreen
