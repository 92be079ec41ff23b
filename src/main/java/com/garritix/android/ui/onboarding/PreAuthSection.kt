package com.garritix.android.ui.onboarding

/**
 * Marks the activities that are shown before the user is signed in. Implemented in other
 * packages, so it is not sealed.
 */
interface PreAuthSection {

}
