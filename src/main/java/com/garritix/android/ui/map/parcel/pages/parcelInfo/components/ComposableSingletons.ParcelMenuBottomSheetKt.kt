/*
 * Stores one composable lambda with LazyItemScope as receiver, so it can be emitted as a lazy-list
 * item; it draws only a DragBar.
 */
package com.garritix.android.ui.map.parcel.pages.parcelInfo.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.garritix.android.ui.common.DragBar

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ParcelMenuBottomSheetKt` {
    @Suppress("ktlint:standard:class-naming")
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        DragBar()
    }
}
