package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelTaxDataGroupKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ParcelTaxDataGroup(
            title = "Land Id Data Group",
            parcelDataItems = getMockedParcelTaxDataItems()
        )
    }

    /**
     * The only difference from lambda-1 is isCompact = true.
     */
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ParcelTaxDataGroup(
            title = "Land Id Data Group",
            parcelDataItems = getMockedParcelTaxDataItems(),
            isCompact = true
        )
    }

    /**
     * Same arguments as lambda-1, kept as a separate instance.
     */
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-3`: @Composable () -> Unit = {
        ParcelTaxDataGroup(
            title = "Land Id Data Group",
            parcelDataItems = getMockedParcelTaxDataItems()
        )
    }
}
