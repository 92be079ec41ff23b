/*
 * Events the onboarding screen sends upward; sealed, so a when over them is exhaustive.
 */
package com.garritix.android.ui.onboarding

sealed class OnboardingUIEvent {
    data object OnNextClicked: OnboardingUIEvent()
}
