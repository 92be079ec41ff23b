/*
 * Holds two reusable composable button contents: a Cancel label and a Create label, both in the
 * button1 text style. As object fields, each lambda is created once and shared by every caller.
 */
package com.garritix.android.ui.map.parcel.createMap.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.garritix.android.R
import com.garritix.ui.theme.button1

@Suppress("ClassName")
object `ComposableSingletons$CreateMapTransparentKt` {

    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel),
            style = MaterialTheme.typography.button1
        )
    }

    /**
     * Color.White is set explicitly here, unlike lambda_1, which takes its color from the
     * surrounding content.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.create),
            color = Color.White,
            style = MaterialTheme.typography.button1
        )
    }
}
