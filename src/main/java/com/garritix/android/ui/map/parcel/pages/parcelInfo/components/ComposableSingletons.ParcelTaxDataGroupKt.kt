/*
 * Holds three composable lambdas that render ParcelTaxDataGroup from the shared
 * mockedParcelTaxDataItems list under one fixed group title, differing only in the expanded flag.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelTaxDataGroupKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ParcelTaxDataGroup(
            groupTitle = "Land Id Data Group",
            items = mockedParcelTaxDataItems
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ParcelTaxDataGroup(
            groupTitle = "Land Id Data Group",
            items = mockedParcelTaxDataItems,
            isExpanded = true
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-3`: @Composable () -> Unit = {
        ParcelTaxDataGroup(
            groupTitle = "Land Id Data Group",
            items = mockedParcelTaxDataItems
        )
    }
}
