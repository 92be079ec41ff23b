package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelDataGroupTitleKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ParcelDataTitle(
            dataGroupTitle = "Land Id Data Group"
        )
    }

    /**
     * Same title as lambda-1 with only showLock added, so the two differ in the lock icon
     * alone.
     */
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ParcelDataTitle(
            dataGroupTitle = "Land Id Data Group",
            showLock = true
        )
    }
}
