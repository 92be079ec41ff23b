/*
 * Assembles the MapSettings DataStore from four inputs: a Context, a CoroutineDispatcher, a
 * MapSettingsSerializer and a CoroutineScope. It passes them to the module's
 * provideMapProtoDataStore. The four providers are captured at construction, and get() resolves
 * them in declaration order, context first and scope last, then hands the values straight through.
 * A null result from the module becomes a NullPointerException through Dagger's Preconditions.
 */
package com.garritix.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.garritix.core.datastore.proto.MapSettings;
import com.garritix.datastore.protostores.serializers.MapSettingsSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DataStoreModule_ProvideMapProtoDataStoreFactory implements Factory<DataStore<MapSettings>> {
  private final Provider<Context> contextProvider;

  /**
   * Passed to the module unchanged along with the scope; how the two are combined is left to
   * provideMapProtoDataStore.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MapSettingsSerializer> mapSettingsSerializerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public DataStoreModule_ProvideMapProtoDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MapSettingsSerializer> mapSettingsSerializerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mapSettingsSerializerProvider = mapSettingsSerializerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DataStore<MapSettings> get() {
    // The four get() calls follow the parameter list, so any provider with side effects runs in
    // the order context, dispatcher, serializer, scope.
    return provideMapProtoDataStore(contextProvider.get(), ioDispatcherProvider.get(), mapSettingsSerializerProvider.get(), scopeProvider.get());
  }

  /**
   * This javax.inject overload wraps each of the four providers with Providers.asDaggerProvider,
   * so both create paths store the same Provider type.
   */
  public static DataStoreModule_ProvideMapProtoDataStoreFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<MapSettingsSerializer> mapSettingsSerializerProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvideMapProtoDataStoreFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(mapSettingsSerializerProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static DataStoreModule_ProvideMapProtoDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MapSettingsSerializer> mapSettingsSerializerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new DataStoreModule_ProvideMapProtoDataStoreFactory(contextProvider, ioDispatcherProvider, mapSettingsSerializerProvider, scopeProvider);
  }

  public static DataStore<MapSettings> provideMapProtoDataStore(Context context,
      CoroutineDispatcher ioDispatcher, MapSettingsSerializer mapSettingsSerializer,
      CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideMapProtoDataStore(context, ioDispatcher, mapSettingsSerializer, scope));
  }
}
