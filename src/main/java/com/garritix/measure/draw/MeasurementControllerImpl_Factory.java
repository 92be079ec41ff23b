/*
 * Supplies MeasurementControllerImpl objects built from three dependencies: an Android Context, a
 * DispatcherProvider and a kotlinx.serialization Json instance. The factory keeps providers rather
 * than values and resolves all three only when get runs. It then passes them to newInstance, so
 * each get call constructs a new controller object. The two create overloads differ only in
 * whether they accept javax.inject or Dagger providers, and the javax.inject ones are adapted
 * first.
 */
package com.garritix.measure.draw;

import android.content.Context;

import com.garritix.common.provider.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

public final class MeasurementControllerImpl_Factory implements Factory<MeasurementControllerImpl> {
    private final Provider<Context> contextProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<Json> jsonProvider;

    public MeasurementControllerImpl_Factory(Provider<Context> contextProvider,
                                             Provider<DispatcherProvider> dispatcherProvider,
                                             Provider<Json> jsonProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public MeasurementControllerImpl get() {
        // Java evaluates these arguments left to right, so the providers are queried in the order
        // context, dispatchers, json.
        return newInstance(contextProvider.get(), dispatcherProvider.get(), jsonProvider.get());
    }

    public static MeasurementControllerImpl_Factory create(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<DispatcherProvider> dispatcherProvider,
            javax.inject.Provider<Json> jsonProvider) {
        return new MeasurementControllerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(jsonProvider));
    }

    public static MeasurementControllerImpl_Factory create(Provider<Context> contextProvider,
                                                           Provider<DispatcherProvider> dispatcherProvider,
                                                           Provider<Json> jsonProvider) {
        return new MeasurementControllerImpl_Factory(contextProvider, dispatcherProvider, jsonProvider);
    }

    public static MeasurementControllerImpl newInstance(Context context,
                                                        DispatcherProvider dispatcherProvider,
                                                        Json json) {
        // newInstance lets a caller that already holds the three values build the controller
        // without going through providers.
        return new MeasurementControllerImpl(context, dispatcherProvider, json);
    }
}
