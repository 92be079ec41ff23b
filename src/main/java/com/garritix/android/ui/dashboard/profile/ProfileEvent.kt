/*
 * Defines the events the profile screen can raise as singleton objects and maps some of them back
 * to menu options. Eight events match one Option constant each, while Logout, Refresh, TeamChooser
 * and EmployeeSettings have no option.
 */
package com.garritix.android.ui.dashboard.profile

sealed class ProfileEvent {
    data object ProfileDetails : ProfileEvent()
    data object SubscriptionDetails : ProfileEvent()
    data object SavedWaypoints : ProfileEvent()
    data object ChangeState : ProfileEvent()
    data object LocationServices : ProfileEvent()
    data object CameraAccess : ProfileEvent()
    data object MapTips : ProfileEvent()
    data object ContactUs : ProfileEvent()
    data object Logout : ProfileEvent()
    data object Refresh : ProfileEvent()
    data object TeamChooser : ProfileEvent()
    data object EmployeeSettings : ProfileEvent()

    companion object {
        /**
         * Returns the matching Option, or null for Logout, Refresh, TeamChooser and
         * EmployeeSettings, so callers can tell an option tap apart from the other actions.
         */
        fun getProfileOptionForEvent(event: ProfileEvent): Option? = when(event) {
            ProfileDetails-> Option.PROFILE_DETAILS
            SubscriptionDetails-> Option.SUBSCRIPTION
            SavedWaypoints-> Option.SAVED_WAYPOINTS
            ChangeState-> Option.CHANGE_STATE
            LocationServices-> Option.LOCATION_SERVICES
            CameraAccess-> Option.CAMERA_ACCESS
            MapTips-> Option.MAP_TIPS
            ContactUs-> Option.CONTACT_US
            else -> null
        }
    }
}
