/*
 * Supplies the fixed 3D gesture onboarding pages and tracks, through a cache flag, whether they
 * were already shown. Callers check shouldShow3DOnboarding, show the items, then call
 * set3DOnboardingAsShown.
 */
package com.garritix.android.domain.map.common

import com.garritix.android.R
import com.garritix.android.model.map.Onboarding3DItem
import com.garritix.android.provider.CacheProvider
import com.garritix.android.repository.cache.CacheKeys

class Show3DOnboardingUseCase(
    private val cacheProvider: CacheProvider
) {

    /**
     * A new list is built on each call, with pages in the order pinch, pitch, pan, rotate.
     */
    fun get3DOnboardingItems(): List<Onboarding3DItem> = listOf(
        Onboarding3DItem(
            iconResId = R.drawable.gesture_pinch,
            titleResId = R.string.gesture_pinch_title,
            messageResId = R.string.gesture_pinch_message
        ),
        Onboarding3DItem(
            iconResId = R.drawable.gesture_pitch,
            titleResId = R.string.gesture_pitch_title,
            messageResId = R.string.gesture_pitch_message
        ),
        Onboarding3DItem(
            iconResId = R.drawable.gesture_pan,
            titleResId = R.string.gesture_pan_title,
            messageResId = R.string.gesture_pan_message
        ),
        Onboarding3DItem(
            iconResId = R.drawable.gesture_rotate,
            titleResId = R.string.gesture_rotate_title,
            messageResId = R.string.gesture_rotate_message
        )
    )

    /**
     * Only the presence of the key is checked, so the false saved by set3DOnboardingAsShown still
     * stops further showing.
     */
    fun shouldShow3DOnboarding() = cacheProvider.exists(CacheKeys.FIRST_TIME_3D_CLICKED).not()

    fun set3DOnboardingAsShown() =
        cacheProvider.save(CacheKeys.FIRST_TIME_3D_CLICKED, false)
}
