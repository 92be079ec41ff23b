/*
 * Creates MeasureViewModel objects, each wrapping a MeasurementController that is fetched from an
 * injected provider when get is called. create accepts either javax.inject or Dagger providers and
 * wraps the former. get builds through newInstance.
 */
package com.garritix.measure.ui;

import com.garritix.measure.draw.MeasurementController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MeasureViewModel_Factory implements Factory<MeasureViewModel> {
    private final Provider<MeasurementController> measurementControllerProvider;

    public MeasureViewModel_Factory(Provider<MeasurementController> measurementControllerProvider) {
        this.measurementControllerProvider = measurementControllerProvider;
    }

    @Override
    public MeasureViewModel get() {
        // Because the controller is fetched on each call, the view model receives whatever
        // instance the provider's binding yields at that moment.
        return newInstance(measurementControllerProvider.get());
    }

    public static MeasureViewModel_Factory create(
            javax.inject.Provider<MeasurementController> measurementControllerProvider) {
        return new MeasureViewModel_Factory(Providers.asDaggerProvider(measurementControllerProvider));
    }

    public static MeasureViewModel_Factory create(
            Provider<MeasurementController> measurementControllerProvider) {
        return new MeasureViewModel_Factory(measurementControllerProvider);
    }

    public static MeasureViewModel newInstance(MeasurementController measurementController) {
        return new MeasureViewModel(measurementController);
    }
}
