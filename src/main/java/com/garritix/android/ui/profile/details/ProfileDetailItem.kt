/*
 * Pairs a profile field with the text value shown for it.
 */
package com.garritix.android.ui.profile.details

data class ProfileDetailItem(
    val detail: ProfileDetail,
    val value: String
)
