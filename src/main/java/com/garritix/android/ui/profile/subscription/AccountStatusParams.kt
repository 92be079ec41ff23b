/*
 * Holds the text, icon and colours for one account status display. Only accountMessage is
 * required; the icon and colour defaults come from two different R classes.
 */
package com.garritix.android.ui.profile.subscription

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.garritix.ui.R

internal data class AccountStatusParams(
    val statusMessage: String? = null,
    @DrawableRes
    val iconRes: Int = R.drawable.ic_check_circle,
    @ColorRes
    val tintColorRes: Int = com.garritix.android.R.color.links_300,
    @ColorRes
    val backgroundColorRes: Int = com.garritix.android.R.color.links_100_25,
    val accountMessage: String
)
