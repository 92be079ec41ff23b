package com.garritix.android.ui.profile.subscription

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * A decorative icon drawn from a drawable resource, tinted with the current content colour.
 */
@Composable
internal fun MRIcon(@DrawableRes iconResId: Int) {
    Icon(painter = painterResource(id = iconResId), contentDescription = null)
}
