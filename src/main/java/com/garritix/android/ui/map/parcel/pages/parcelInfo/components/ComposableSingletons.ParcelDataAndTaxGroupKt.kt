/*
 * Holds three composable lambdas that render ParcelDataAndTaxGroup from the shared
 * mockedParcelTaxDataItems and mockedParcelDataItems lists, varying only where the title comes
 * from and the expanded flag. lambda-3 reads its title through stringResource, so it must run
 * inside a composition with Android resources.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garritix.android.R

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelDataAndTaxGroupKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ParcelDataAndTaxGroup(
            modifier = Modifier,
            title = "Parcel & tax information",
            taxItems = mockedParcelTaxDataItems,
            parcelItems = mockedParcelDataItems
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ParcelDataAndTaxGroup(
            modifier = Modifier,
            title = "Parcel & tax information",
            isExpanded = true,
            taxItems = mockedParcelTaxDataItems,
            parcelItems = mockedParcelDataItems
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-3`: @Composable () -> Unit = {
        ParcelDataAndTaxGroup(
            modifier = Modifier,
            title = stringResource(R.string.parcel_data_and_tax_title),
            taxItems = mockedParcelTaxDataItems,
            parcelItems = mockedParcelDataItems
        )
    }
}
