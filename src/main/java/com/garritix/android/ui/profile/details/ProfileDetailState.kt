/*
 * Detail screen state: field rows, refresh flag and optional avatar string.
 */
package com.garritix.android.ui.profile.details

data class ProfileDetailState(
    val detailItems: List<ProfileDetailItem>,
    val isRefreshing: Boolean,
    val userAvatar: String?
)
