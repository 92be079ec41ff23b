/*
 * Holds two stored composable lambdas, and each one renders CopyPopupContent with no arguments.
 */
package com.garritix.android.ui.map.parcel.common.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsCopyPopupKt {
    /**
     * This form runs with a ColumnScope receiver so a caller can use it inside a column, but the
     * body never touches the scope.
     */
    val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        CopyPopupContent()
    }

    val `lambda-2`: @Composable () -> Unit = {
        CopyPopupContent()
    }
}
