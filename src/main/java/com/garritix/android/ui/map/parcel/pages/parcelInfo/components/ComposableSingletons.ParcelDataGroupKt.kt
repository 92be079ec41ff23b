package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable

/**
 * Three variants over the same mocked lists, differing only in expansion and where the title comes
 * from.
 */
@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelDataGroupKt` {
    /**
     * The only variant here that sets isHighlighted, and it pairs it with showBackground = true.
     */
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ParcelDataGroup(
            title = "Land Id Data Group",
            parcelUIDataItems = getMockedParcelDataItems(),
            showBackground = true,
            isHighlighted = true
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ParcelDataGroup(
            title = "Land Id Data Group",
            parcelUIDataItems = getMockedParcelDataItems(),
            showBackground = false
        )
    }

    /**
     * Same arguments as lambda-2. It is kept as a separate instance.
     */
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-3`: @Composable () -> Unit = {
        ParcelDataGroup(
            title = "Land Id Data Group",
            parcelUIDataItems = getMockedParcelDataItems(),
            showBackground = false
        )
    }

    /**
     * Passes no items and supplies emptyDataString instead, with a different title from the other
     * three.
     */
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-4`: @Composable () -> Unit = {
        ParcelDataGroup(
            title = "Parcel Information Pending",
            showBackground = true,
            text = "There is no parcel information for this selection at this time."
        )
    }
}
