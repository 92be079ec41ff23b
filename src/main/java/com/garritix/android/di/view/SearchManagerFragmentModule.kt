/*
 * Chooses the SearchManager implementation from the concrete type of the Fragment bound in the
 * current component.
 */
package com.garritix.android.di.view

import androidx.fragment.app.Fragment

import com.garritix.android.ui.dashboard.homemap.HomeMapFragment
import com.garritix.android.ui.map.edit.EditMapFragment
import com.garritix.android.ui.search.EditMapSearchManager
import com.garritix.android.ui.search.HomeMapSearchManager
import com.garritix.android.ui.search.SearchManager

import dagger.Module
import dagger.Provides

@Module
object SearchManagerFragmentModule {
    @Provides
    fun provideSearchManager(
        fragment: Fragment,
    ): SearchManager {
        // Branches are checked in order, so a subclass of HomeMapFragment gets the home-map
        // manager. Any other fragment throws IllegalArgumentException when the SearchManager is
        // injected.
        return when (fragment) {
            is HomeMapFragment -> HomeMapSearchManager(fragment = fragment)
            is EditMapFragment -> EditMapSearchManager(fragment = fragment)
            else -> throw IllegalArgumentException("${fragment.javaClass.simpleName} is not supported ")
        }
    }
}
