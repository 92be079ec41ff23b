/*
 * Dagger module that builds a new MapSelectionController on each injection, because the provider
 * has no scope annotation.
 */
package com.garritix.android.di.view

import com.garritix.android.domain.map.selection.core.MapSelectionController
import dagger.Module
import dagger.Provides

@Module
internal class ActivityModule {

    @Provides
    fun provideMapSelectionController(): MapSelectionController {
        return MapSelectionController()
    }
}
