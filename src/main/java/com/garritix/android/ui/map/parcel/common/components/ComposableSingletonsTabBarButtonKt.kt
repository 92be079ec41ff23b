/*
 * Stores two composable lambdas that render TabBarButton with 12 dp padding and gray_scale_00 as
 * the unselected color resource. The first keeps the text and selection at their defaults. The
 * second sets the overview string and marks the button selected.
 */
package com.garritix.android.ui.map.parcel.common.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garritix.android.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsTabBarButtonKt {
    val `lambda-1`: @Composable () -> Unit = {
        TabBarButton(
            modifier = Modifier.padding(12.dp),
            unselectedColorResId = R.color.gray_scale_00
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        TabBarButton(
            modifier = Modifier.padding(12.dp),
            textResId = R.string.overview,
            isSelected = true,
            unselectedColorResId = R.color.gray_scale_00
        )
    }
}
