package com.garritix.android.ui.main

/**
 * Screen that MainFragment opens first, before looking at the login state. Passed in the
 * "forcedLocation" extra; NONE (or no extra) lets MainFragment route by the login state.
 */
enum class ForcedLocation {
    NONE,
    LOGIN,
    SIGNUP,
    RESET_PASSWORD,
    SHARED_MAP,
}
