/*
 * Stores two composable lambdas that render TabBarButtonGroup with fixed ParcelTabBarData lists,
 * one with three items and one with seven. Each item pairs a string id with a label, and the
 * lambdas pass nothing else to the group, so every other parameter keeps its default.
 */
package com.garritix.android.ui.map.parcel.common.components

import androidx.compose.runtime.Composable
import com.garritix.android.ui.map.parcel.common.models.ParcelTabBarData

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsTabBarButtonGroupKt {
    /**
     * Three items with ids "1" to "3" and three distinct labels.
     */
    val `lambda-1`: @Composable () -> Unit = {
        TabBarButtonGroup(
            items = listOf(
                ParcelTabBarData(
                    "1",
                    "First Button"
                ),
                ParcelTabBarData(
                    "2",
                    "Second Button"
                ),
                ParcelTabBarData(
                    "3",
                    "Third Button"
                ),
            )
        )
    }

    /**
     * Seven items with ids "1" through "7". Items "3" and "7" share the label "Third Button", so
     * the labels repeat while the ids stay unique.
     */
    val `lambda-2`: @Composable () -> Unit = {
        TabBarButtonGroup(
            items = listOf(
                ParcelTabBarData(
                    "1",
                    "First Button"
                ),
                ParcelTabBarData(
                    "2",
                    "Second Button"
                ),
                ParcelTabBarData(
                    "3",
                    "Third Button"
                ),
                ParcelTabBarData(
                    "4",
                    "Button"
                ),
                ParcelTabBarData(
                    "5",
                    "Layer"
                ),
                ParcelTabBarData(
                    "6",
                    "Overview"
                ),
                ParcelTabBarData(
                    "7",
                    "Third Button"
                ),
            )
        )
    }
}
