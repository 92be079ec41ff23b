package com.garritix.android.ui.onboarding

/**
 * Sealed: implementers must live in this module and package.
 */
sealed interface PreAuthSection {

}
