/*
 * Builds FlipperInitializer objects by taking three Preferences DataStore values from injected
 * providers and passing them to the constructor in a fixed order. Callers either construct the
 * factory directly or call create. The create overload that takes javax.inject providers first
 * wraps them as Dagger providers. Each get call resolves every provider and hands the results to
 * newInstance. All three providers have the same type, so only their position tells the
 * user-preferences, user-feedback and feature-flags stores apart.
 */
package com.garritix.flipper;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FlipperInitializer_Factory implements Factory<FlipperInitializer> {
    private final Provider<DataStore<Preferences>> userPreferencesDataStoreProvider;

    private final Provider<DataStore<Preferences>> userFeedbackDataStoreProvider;

    private final Provider<DataStore<Preferences>> featureFlagsDataStoreProvider;

    public FlipperInitializer_Factory(
            Provider<DataStore<Preferences>> userPreferencesDataStoreProvider,
            Provider<DataStore<Preferences>> userFeedbackDataStoreProvider,
            Provider<DataStore<Preferences>> featureFlagsDataStoreProvider) {
        this.userPreferencesDataStoreProvider = userPreferencesDataStoreProvider;
        this.userFeedbackDataStoreProvider = userFeedbackDataStoreProvider;
        this.featureFlagsDataStoreProvider = featureFlagsDataStoreProvider;
    }

    @Override
    public FlipperInitializer get() {
        // Every call asks each provider afresh, so whether the same DataStore objects are reused
        // depends on how the providers are bound, not on this factory.
        return newInstance(userPreferencesDataStoreProvider.get(), userFeedbackDataStoreProvider.get(), featureFlagsDataStoreProvider.get());
    }

    public static FlipperInitializer_Factory create(
            javax.inject.Provider<DataStore<Preferences>> userPreferencesDataStoreProvider,
            javax.inject.Provider<DataStore<Preferences>> userFeedbackDataStoreProvider,
            javax.inject.Provider<DataStore<Preferences>> featureFlagsDataStoreProvider) {
        // Each javax.inject provider is adapted with Providers.asDaggerProvider before it is
        // stored, so get behaves the same whichever overload built the factory.
        return new FlipperInitializer_Factory(Providers.asDaggerProvider(userPreferencesDataStoreProvider), Providers.asDaggerProvider(userFeedbackDataStoreProvider), Providers.asDaggerProvider(featureFlagsDataStoreProvider));
    }

    public static FlipperInitializer_Factory create(
            Provider<DataStore<Preferences>> userPreferencesDataStoreProvider,
            Provider<DataStore<Preferences>> userFeedbackDataStoreProvider,
            Provider<DataStore<Preferences>> featureFlagsDataStoreProvider) {
        return new FlipperInitializer_Factory(userPreferencesDataStoreProvider, userFeedbackDataStoreProvider, featureFlagsDataStoreProvider);
    }

    public static FlipperInitializer newInstance(DataStore<Preferences> userPreferencesDataStore,
                                                 DataStore<Preferences> userFeedbackDataStore,
                                                 DataStore<Preferences> featureFlagsDataStore) {
        // Swapping two of these same-typed arguments would still compile but would wire the wrong
        // store into the initializer.
        return new FlipperInitializer(userPreferencesDataStore, userFeedbackDataStore, featureFlagsDataStore);
    }
}
