package com.garritix.android.ui.dashboard.mymaps.create

import androidx.fragment.app.Fragment
import com.garritix.android.ui.core.activity.BaseActivity

/**
 * An activity that only shows one fragment of type [F] in its frame container.
 */
abstract class FragmentFrameContainerActivity<F : Fragment> : BaseActivity() {
    abstract override val fragment: F
}
