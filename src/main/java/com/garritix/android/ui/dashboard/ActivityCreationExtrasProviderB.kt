/*
 * Builds CreationExtras for a ViewModel scoped to the host activity, using the optional producer's
 * result first and otherwise the activity's default extras.
 */
package com.garritix.android.ui.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasProviderB(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerResult = extrasProducer?.invoke()
        return if (extrasProducerResult != null) {
            extrasProducerResult
        } else {
            // Throws through requireActivity if called while the fragment has no activity.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
