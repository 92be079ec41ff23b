package com.garritix.android.ui.dashboard.homemap.pin

import com.garritix.android.ui.core.activity.BaseActivity

/**
 * Hosts the pin screen's fragment in the base activity layout; the fragment gets the launching
 * intent's extras as its arguments.
 */
abstract class ViewPinActivityBase : BaseActivity() {
    abstract override val fragment: ViewPinFragment
}
