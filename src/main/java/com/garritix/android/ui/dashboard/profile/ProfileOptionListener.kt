/*
 * Callback contract that receives the Option a user clicked in the profile option list.
 */
package com.garritix.android.ui.dashboard.profile

interface ProfileOptionListener {
    fun onOptionClicked(option: Option)
}
