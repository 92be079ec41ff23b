/*
 * Row model: a label, a drawable resource and the value returned on click.
 */
package com.garritix.android.ui.map.direction.location.view

import androidx.annotation.DrawableRes

data class GetLocationItem<T>(
    val name: String,
    @DrawableRes val icon: Int,
    val value: T
)
