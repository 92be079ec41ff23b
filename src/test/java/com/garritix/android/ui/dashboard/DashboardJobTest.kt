package com.garritix.android.ui.dashboard

import android.view.View
import com.garritix.android.R
import com.garritix.android.ui.dashboard.mymaps.DashboardMyMapsFragment
import com.garritix.backend.Account
import com.garritix.backend.Folder
import com.garritix.backend.MapRec
import com.garritix.testing.AppTest
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import org.robolectric.shadows.ShadowDialog

/** A dashboard job from the sign-in: the records it starts from on the backend, and the taps it takes. */
abstract class DashboardJobTest : AppTest() {
    protected val account: Account get() = server.accounts.byEmail(EMAIL)!!

    /** A map of [owner] (the signed-in account) on the backend, in [folder] if given. */
    protected fun backendMap(name: String, owner: Account = account, folder: Folder? = null, id: Int? = null) = synchronized(server.maps) {
        MapRec(id ?: ((server.maps.maps.keys.maxOrNull() ?: 0) + 100), owner.id, name).also {
            it.folderId = folder?.id
            server.maps.maps[it.id] = it
        }
    }

    /** A folder of the signed-in account on the backend, in [parent] if given. */
    protected fun backendFolder(name: String, parent: Folder? = null) = synchronized(server.maps) {
        Folder((server.maps.folders.keys.maxOrNull() ?: 0) + 100, account.id, name, parent?.id).also { server.maps.folders[it.id] = it }
    }

    /** A Pro user signed in, on My maps, which lists their backend map [map]. */
    protected fun openMyMaps(map: String) = signIn(plan = "pro") { backendMap(map) }.also {
        it.tab(R.id.myMaps)
        shows(map)
    }

    /** Taps the bottom navigation's tab [id]. */
    protected fun DashboardActivity.tab(id: Int) {
        findViewById<View>(id)!!.touch()
        compose.waitForIdle()
    }

    /** A view of the dialog shown last (the create button's sheet). */
    protected fun <T : View> dialogView(id: Int): T {
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<T>(id) != null }
        return ShadowDialog.getLatestDialog().findViewById<T>(id)!!
    }

    /** The my-maps tab. */
    protected fun DashboardActivity.myMaps(): DashboardMyMapsFragment =
        supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DashboardMyMapsFragment>().single()

    /** The names that the my-maps tab lists, in their order. */
    protected fun DashboardActivity.myMapsNames() =
        myMaps().dashboardMyMapsPagingAdapter.snapshot().items.mapNotNull { it.dashboardItem?.name }
}
