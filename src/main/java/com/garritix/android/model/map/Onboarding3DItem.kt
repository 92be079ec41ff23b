/*
 * Groups the icon, title and message resource IDs for one onboarding entry.
 */
package com.garritix.android.model.map

data class Onboarding3DItem(
    val iconResId: Int,
    val titleResId: Int,
    val messageResId: Int
)
