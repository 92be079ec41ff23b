/*
 * Hosts an EditMapFragment in the container view and passes it the launching intent's extras. Back
 * presses go to that fragment first. Only when it does not handle them does the activity set
 * RESULT_OK and close.
 */
package com.garritix.android.ui.map.edit

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import com.garritix.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditMapActivity : Hilt_EditMapActivity() {

    private val fragment: EditMapFragment?
        get() = supportFragmentManager.findFragmentById(R.id.container) as? EditMapFragment

    companion object {
        const val TOOL_EDIT_FRAGMENT = "MapToolEditBottomSheetFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_base)

        // An intent without extras falls back to an empty bundle, so the fragment is always
        // created with non-null arguments.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                EditMapFragment.newInstance(intent.extras ?: bundleOf())
            ).commit()
    }

    override fun onBackPressed() {
        val fragment = fragment
        // A missing fragment counts as unhandled, the same as a false return, so back never gets
        // stuck.
        if (fragment == null || !fragment.onBackPressed()) {
            setResult(RESULT_OK)
            super.onBackPressed()
        }
    }
}
