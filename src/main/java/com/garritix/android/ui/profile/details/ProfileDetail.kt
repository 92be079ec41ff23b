/*
 * Lists the profile fields the detail screen can show, each tied to the string resource that
 * supplies its title.
 */
package com.garritix.android.ui.profile.details

import androidx.annotation.StringRes
import com.garritix.android.R

enum class ProfileDetail(@StringRes val titleResId: Int) {
    FIRST_NAME(R.string.first_name),
    LAST_NAME(R.string.last_name),
    EMAIL(R.string.user_email),
    WEBSITE(R.string.website),
    ADDRESS(R.string.address),
    PHONE(R.string.phone),
    MEMBER_SINCE(R.string.member_since),
    BASE_PLAN(R.string.base_plan),
    ORGANIZATION_OWNER(R.string.organization_owner)
}
