/*
 * Keeps four composable lambdas that render ParcelDataGroup under different mixes of items, icon
 * and expanded state. The first three pass the shared mockedParcelDataItems list; the last passes
 * no items and instead supplies emptyDataString.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelDataGroupKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ParcelDataGroup(
            groupTitle = "Land Id Data Group",
            items = mockedParcelDataItems,
            hasIcon = true,
            isExpanded = true
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ParcelDataGroup(
            groupTitle = "Land Id Data Group",
            items = mockedParcelDataItems,
            hasIcon = false
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-3`: @Composable () -> Unit = {
        ParcelDataGroup(
            groupTitle = "Land Id Data Group",
            items = mockedParcelDataItems,
            hasIcon = false
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-4`: @Composable () -> Unit = {
        ParcelDataGroup(
            groupTitle = "Parcel Information Pending",
            hasIcon = true,
            emptyDataString = "There is no parcel information for this selection at this time."
        )
    }
}
