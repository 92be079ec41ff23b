/*
 * Holds the string and drawable resource ids that describe one basemap.
 */
package com.garritix.android.ui.map.view.layer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class BasemapInfo(
    @StringRes val titleRes: Int,
    @DrawableRes val imageRes: Int,
    @StringRes val descriptionRes: Int
)
