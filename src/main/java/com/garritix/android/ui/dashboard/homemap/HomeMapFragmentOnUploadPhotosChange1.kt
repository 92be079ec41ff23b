/*
 * No-argument callback whose only effect, when invoked, is calling the fragment's showSaveDialog.
 */
package com.garritix.android.ui.dashboard.homemap

internal class HomeMapFragmentOnUploadPhotosChange1(private val homeMapFragment: HomeMapFragment) :
    () -> Unit {
    override fun invoke() {
        homeMapFragment.showSaveDialog()
    }

}
