/*
 * Holds two composable lambdas that render ParcelDataTitle with the same group title, one leaving
 * isExpanded at its default and one setting it to true, so both header states can be drawn.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelDataGroupTitleKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        ParcelDataTitle(
            groupTitle = "Land Id Data Group"
        )
    }

    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        ParcelDataTitle(
            groupTitle = "Land Id Data Group",
            isExpanded = true
        )
    }
}
