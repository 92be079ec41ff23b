/*
 * Describes one onboarding page: image and title resources, plus an optional message as plain or
 * styled text.
 */
package com.garritix.android.ui.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

internal data class OnboardingItem(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    val message: String? = null,
    val styledMessage: AnnotatedString? = null
)
