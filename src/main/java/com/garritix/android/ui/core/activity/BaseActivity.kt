/*
 * Base activity that inflates a layout and hosts a fragment supplied by the subclass in the
 * R.id.container view. onCreate inflates layoutResId, then attaches fragment with arguments built
 * by prepareBundleForFragment from the launching intent's extras. Subclasses customise behaviour
 * by overriding these three members.
 */
package com.garritix.android.ui.core.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garritix.android.R
import com.garritix.android.ui.map.share.SharedMapFragment

abstract class BaseActivity : AppCompatActivity() {

    protected open val fragment: Fragment? = null

    @LayoutRes
    protected open val layoutResId: Int = R.layout.activity_base

    /**
     * After a configuration change this can be a fragment restored by the fragment manager.
     */
    protected open val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        // Add the fragment if none is shown yet, or replace a SharedMapFragment
        if (currentFragment == null || currentFragment is SharedMapFragment) {
            // A null fragment leaves the container unchanged.
            fragment?.let {
                it.arguments = prepareBundleForFragment(intent.extras)
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, it)
                    .commit()
            }
        }
    }

    /**
     * By default the intent extras pass through unchanged, and may be null.
     */
    protected open fun prepareBundleForFragment(bundle: Bundle?): Bundle? = bundle
}
