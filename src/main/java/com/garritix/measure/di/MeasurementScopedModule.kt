/*
 * Dagger module that supplies MeasurementControllerImpl wherever a MeasurementController is
 * injected, with no hand-written factory.
 */
package com.garritix.measure.di

import com.garritix.measure.draw.MeasurementController
import com.garritix.measure.draw.MeasurementControllerImpl
import dagger.Binds
import dagger.Module

@Module
interface MeasurementScopedModule {

    @Binds
    fun bindMeasurementController(
        impl: MeasurementControllerImpl
    ): MeasurementController
}
