/*
 * Supplies the dashboard pages to a ViewPager2 hosted by the dashboard fragment, building each
 * page from a factory when the pager asks for its position.
 */
package com.garritix.android.ui.dashboard.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garritix.android.ui.dashboard.DashboardFragment
import com.garritix.android.ui.dashboard.homemap.HomeMapFragment
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsFragment
import com.garritix.android.ui.dashboard.share.DashboardShareMapFragment
import com.garritix.android.ui.profile.host.ProfileHostFragment

class DashboardFragmentStateAdapter(dashboardFragment: DashboardFragment) :
    FragmentStateAdapter(dashboardFragment) {
    /**
     * Factories rather than instances, so every createFragment call returns a new fragment; list
     * order fixes the page positions 0 to 3.
     */
    private val fragments = listOf<() -> Fragment>(
        { HomeMapFragment() },
        { DashboardShareMapFragment() },
        { DashboardMyMapsFragment() },
        { ProfileHostFragment() }
    )

    override fun getItemCount() = fragments.size

    /**
     * A position outside 0..3 throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) = fragments[position].invoke()
}
