/*
 * Pairs an icon and a label resource with the callback run when the action is clicked.
 */
package com.garritix.android.ui.map.parcel.common.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ParcelAction(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
    val onActionClicked: () -> Unit,
)
