/*
 * Pairs a profile Option with an optional hint, empty by default.
 */
package com.garritix.android.ui.dashboard.profile.view

import com.garritix.android.ui.dashboard.profile.Option

data class ProfileOption(
    val option: Option,
    val hint: String? = ""
)
