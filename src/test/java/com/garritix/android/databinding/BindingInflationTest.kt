/*
 * Checks that every generated view binding class in this package inflates its layout under the app
 * theme, and that two item layouts get layered backgrounds with an outline layer. The first test
 * finds the bindings by listing the folder that holds one known compiled binding class, calls each
 * class's static inflate by reflection, and gathers every failure into one assertion message, so
 * all broken layouts show up in a single run. The second test inflates two item bindings directly
 * and looks up the outline layer by its id.
 */
package com.garritix.android.databinding

import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.garritix.android.R
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {

    // Their layouts host a NavHostFragment, which needs an activity and opens its start screen.
    private val navHosts = setOf("FragmentProfileHostBinding")

    @Test
    fun everyCompiledBindingInflatesItsLayout() {
        // The theme wrapper lets layouts that read theme attributes resolve them as they would in
        // the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // The bindings are found through the folder of one known class file, so this needs the
        // test classpath to hold them as plain files, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/garritix/android/databinding/FragmentTestBinding.class")!!.toURI()).parentFile
        // For example, "ViewPhotoPointItemBinding.class" becomes "ViewPhotoPointItemBinding"; the
        // nav host bindings are then taken out by name.
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") } - navHosts
        // Guards against a wrong folder or a near-empty listing letting the test pass with nothing
        // checked.
        assertTrue(bindings.size > 20)
        // Reflection wraps an inflation error in an InvocationTargetException, so each message
        // takes the last cause in the chain, the one that names the real problem.
        val failures = bindings.mapNotNull { name ->
            val type = Class.forName("com.garritix.android.databinding.$name")
            runCatching {
                // The three-argument inflate gets a fresh FrameLayout as parent, with
                // attachToParent false, so the parent only supplies layout params.
                val binding = try {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                        .invoke(null, inflater, FrameLayout(context), false)
                } catch (e: NoSuchMethodException) {
                    // Layouts with a <merge> root inflate into their parent.
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                (binding as ViewBinding).root
            }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        // The message lists one failing binding per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun selectableItemBackgroundsCarryTheOutlineLayer() {
        // PhotoPointItem and MapLayerInfoItemViewHolder cast these backgrounds to LayerDrawable and
        // show the selection through the alpha of their outline_layer.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Each cast throws, and so fails the test, if the background is not a LayerDrawable.
        val photo = ViewPhotoPointItemBinding.inflate(inflater).root.background as LayerDrawable
        val overlay = ViewMapLayerOverlayItemBinding.inflate(inflater).imageContainer.background as LayerDrawable
        assertNotNull(photo.findDrawableByLayerId(R.id.outline_layer))
        assertNotNull(overlay.findDrawableByLayerId(R.id.outline_layer))
    }
}
