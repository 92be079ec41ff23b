package com.garritix.android.helper

import android.net.Uri
import com.garritix.model.links.AppLinkPaths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLinkDataTest {

    @Test
    fun anAppLinkIsParsedIntoToolboxAndSlug() {
        // A link under a toolbox names it first and the map slug third.
        assertEquals(
            AppLinkPaths(toolbox = "urban", slug = "b7c1-north", isUnbranded = false),
            Uri.parse("https://maps.example/urban/maps/b7c1-north").getAppLinkData()
        )
        // A short link names only the slug; the toolbox is ranching. A trailing unbranded flags it.
        assertEquals(
            AppLinkPaths(toolbox = "ranching", slug = "b7c1-north", isUnbranded = true),
            Uri.parse("https://maps.example/maps/b7c1-north/unbranded").getAppLinkData()
        )
        // Too few segments name no map.
        assertNull(Uri.parse("https://maps.example/urban/maps").getAppLinkData())
    }
}
