/*
 * Sample map with a resolved type, parcelable so it can pass between Android components.
 */
package com.garritix.android.model.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SampleMap(
    val id: Int,
    val type: SampleMapType,
    val name: String,
    val description: String,
    val url: String,
    val imageResId: Int
): Parcelable
