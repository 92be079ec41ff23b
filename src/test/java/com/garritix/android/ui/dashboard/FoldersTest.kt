package com.garritix.android.ui.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import androidx.viewpager2.widget.ViewPager2
import com.garritix.android.R
import com.garritix.testing.touch
import com.garritix.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class FoldersTest : DashboardJobTest() {

    @Test
    fun aFolderCreatedFromTheCreateButtonReachesTheBackendAndIsDeletedFromItsOptions() {
        val dashboard = openMyMaps("Creek")

        dashboard.myMaps().requireView().findViewById<View>(R.id.addButton)!!.touch()
        val dialog = newFolderDialog { dialogView<View>(R.id.createFolder).performClick() }
        // No name, no folder.
        assertTrue(SemanticsProperties.Disabled in dialog.clickable(R.string.create).config)
        dialog.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Calving"))
        dialog.frame()
        dialog.clickable(R.string.create).config[SemanticsActions.OnClick].action!!()
        waitFor { compose.mainClock.advanceTimeByFrame(); !dialog.view.isAttachedToWindow }
        shows("Calving")
        val calving = synchronized(server.maps) { server.maps.folders.values.single() }
        assertEquals("Calving" to account.id, calving.name to calving.ownerId)
        waitFor { dashboard.myMapsNames().sorted() == listOf("Calving", "Creek") }

        compose.onNode(hasContentDescription(text(R.string.dashboard_item_menu)) and hasAnyAncestor(hasText("Calving"))).performClick()
        compose.onNode(hasText(text(R.string.delete_folder))).performClick()
        compose.onNode(hasText(text(R.string.yes_delete))).performClick()
        waitFor { synchronized(server.maps) { server.maps.folders.isEmpty() } }
        waitFor { dashboard.myMapsNames() == listOf("Creek") }
    }

    @Test
    fun backInASubFolderGoesToItsParentThenToMyMapsRootThenToTheHomeTab() {
        val dashboard = signIn(plan = "pro") { backendMap("Calf", folder = backendFolder("Spring", parent = backendFolder("Calving"))) }
        dashboard.tab(R.id.myMaps)
        listOf("Calving", "Spring").forEach { shows(it); compose.onNode(hasText(it)).performClick() }
        shows("Calf")
        val title = dashboard.myMaps().requireView().findViewById<TextView>(R.id.listTitle)!!
        val pages = dashboard.findViewById<ViewPager2>(R.id.viewPager)!!
        listOf("Calving", text(R.string.my_maps)).forEach { name ->
            @Suppress("DEPRECATION") dashboard.onBackPressed()
            waitFor { title.text.toString() == name }
            assertEquals(2, pages.currentItem)
        }
        @Suppress("DEPRECATION") dashboard.onBackPressed()
        assertEquals(0, pages.currentItem)
    }

    /**
     * The new folder dialog that [open] shows, reached through its own window's semantics. Robolectric never draws a
     * dialog's window, and on a screen wider than 320dp its text field keeps asking for a layout that only the draw
     * pass would run, so Compose never idles while it shows (Robolectric issue 8460; a plain Dialog with a TextField
     * does the same): the test runs its frames and that layout itself, and asks the rule for nothing until it closes.
     */
    private fun newFolderDialog(open: () -> Unit): ViewRootForTest {
        val shown = ShadowDialog.getShownDialogs().toSet()
        open()
        var root: ViewRootForTest? = null
        waitFor {
            compose.mainClock.advanceTimeByFrame()
            root = (ShadowDialog.getShownDialogs() - shown).lastOrNull { it.javaClass.simpleName == "DialogWrapper" }?.window?.decorView?.let { composeRoot(it) }
            root?.view?.isAttachedToWindow == true
        }
        return root!!.apply { frame() }
    }

    /** A frame of the dialog, as a device draws it. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun ViewRootForTest.frame() {
        compose.mainClock.advanceTimeByFrame()
        shadowOf(Looper.getMainLooper()).idle()
        measureAndLayoutForTest()
    }

    private fun ViewRootForTest.nodes(): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The node that takes the clicks on the text of string resource [id]. */
    private fun ViewRootForTest.clickable(id: Int): SemanticsNode {
        var node: SemanticsNode? = nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text(id) } == true }
        while (SemanticsActions.OnClick !in node!!.config) node = node.parent
        return node
    }

    private fun composeRoot(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
}
