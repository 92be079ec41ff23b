/*
 * Sets all four margins of MarginLayoutParams in one call, either from dimension resources or from
 * plain integers, with any side left out set to zero.
 */
package com.garritix.android.helper

import android.content.res.Resources
import android.view.ViewGroup
import com.garritix.android.R

fun ViewGroup.MarginLayoutParams.editMargins(resources: Resources, startResId: Int = R.dimen.dimen_zero, topResId: Int = R.dimen.dimen_zero, endResId: Int = R.dimen.dimen_zero, bottomResId: Int = R.dimen.dimen_zero) {
    // getDimension returns pixels as a float, which toInt truncates, so 8.7 becomes 8.
    setMargins(
        resources.getDimension(startResId).toInt(),
        resources.getDimension(topResId).toInt(),
        resources.getDimension(endResId).toInt(),
        resources.getDimension(bottomResId).toInt(),
    )
}

fun ViewGroup.MarginLayoutParams.editMargins(
    startMarginDp: Int = 0,
    topMarginDp: Int = 0,
    endMarginDp: Int = 0,
    bottomMarginDp: Int = 0,
) {
    setMargins(
        startMarginDp,
        topMarginDp,
        endMarginDp,
        bottomMarginDp,
    )
}
