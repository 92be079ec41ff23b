/*
 * Groups the ProfileOption entries displayed under one profile Section.
 */
package com.garritix.android.ui.dashboard.profile.view

import com.garritix.android.ui.dashboard.profile.Section

data class ProfileSection(
    val section: Section,
    val options: List<ProfileOption>
)
