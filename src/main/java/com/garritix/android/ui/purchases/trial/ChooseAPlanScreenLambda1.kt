/*
 * Composable slot content, called within a row, that draws the back-arrow drawable as an icon.
 */
package com.garritix.android.ui.purchases.trial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garritix.ui.R

internal val ChooseAPlanScreenLambda1: @Composable() (RowScope.() -> Unit) =
    { Icon(
            painter = painterResource(id = R.drawable.ic_back_arrow),
            contentDescription = null
    ) }
