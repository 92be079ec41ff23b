/*
 * Hilt-injected activity that supplies a new DeepLinkFragment as its PreAuthSection fragment.
 */
package com.garritix.android

import com.garritix.android.ui.onboarding.PreAuthSection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeepLinkActivity : Hilt_DeepLinkActivity(), PreAuthSection {
    override val fragment = DeepLinkFragment()
}
