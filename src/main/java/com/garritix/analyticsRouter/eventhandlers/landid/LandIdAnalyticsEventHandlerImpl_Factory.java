/*
 * Creates LandIdAnalyticsEventHandlerImpl instances by combining five dependencies drawn from
 * providers with five values the caller supplies for each instance. Unlike the other factories
 * here, it does not implement Factory, because get needs arguments: the event and user-data flows,
 * a minimum batch size, and two functions that yield a device id and a session id. create wires
 * the providers once, and each get resolves them and forwards everything to newInstance in
 * constructor order.
 */
package com.garritix.analyticsRouter.eventhandlers.landid;

import android.content.Context;

import com.garritix.analyticsRouter.AnalyticsEvent;
import com.garritix.analyticsRouter.eventhandlers.landid.data.dao.EventDao;
import com.garritix.analyticsRouter.user.AnalyticsUserData;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class LandIdAnalyticsEventHandlerImpl_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<EventDao> eventDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The app version arrives through a String provider and is resolved on every get, like the
   * others.
   */
  private final Provider<String> appVersionProvider;

  public LandIdAnalyticsEventHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<EventDao> eventDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<String> appVersionProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.eventDaoProvider = eventDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appVersionProvider = appVersionProvider;
  }

  /**
   * Each call builds a separate handler. Two calls with different flows or batch sizes give
   * independent handlers that share only what the providers return. minimumBatchSize is passed
   * through unchecked, so zero or negative values reach the constructor as given.
   */
  public LandIdAnalyticsEventHandlerImpl get(Flow<? extends AnalyticsEvent> eventEmitter,
      Flow<AnalyticsUserData> userDataEmitter, int minimumBatchSize,
      Function0<String> getDeviceId, Function0<Long> getSessionId) {
    // Provider values are read here, when the handler is created, not when the factory is created.
    return newInstance(contextProvider.get(), scopeProvider.get(), eventDaoProvider.get(), ioDispatcherProvider.get(), appVersionProvider.get(), eventEmitter, userDataEmitter, minimumBatchSize, getDeviceId, getSessionId);
  }

  public static LandIdAnalyticsEventHandlerImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<EventDao> eventDaoProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<String> appVersionProvider) {
    return new LandIdAnalyticsEventHandlerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(eventDaoProvider), Providers.asDaggerProvider(ioDispatcherProvider), Providers.asDaggerProvider(appVersionProvider));
  }

  public static LandIdAnalyticsEventHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider, Provider<EventDao> eventDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<String> appVersionProvider) {
    return new LandIdAnalyticsEventHandlerImpl_Factory(contextProvider, scopeProvider, eventDaoProvider, ioDispatcherProvider, appVersionProvider);
  }

  /**
   * getDeviceId and getSessionId are passed as functions rather than values, so the handler
   * receives suppliers instead of a snapshot taken here.
   */
  public static LandIdAnalyticsEventHandlerImpl newInstance(Context context, CoroutineScope scope,
      EventDao eventDao, CoroutineDispatcher ioDispatcher, String appVersion,
      Flow<? extends AnalyticsEvent> eventEmitter, Flow<AnalyticsUserData> userDataEmitter,
      int minimumBatchSize, Function0<String> getDeviceId, Function0<Long> getSessionId) {
    return new LandIdAnalyticsEventHandlerImpl(context, scope, eventDao, ioDispatcher, appVersion, eventEmitter, userDataEmitter, minimumBatchSize, getDeviceId, getSessionId);
  }
}
