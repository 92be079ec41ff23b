/*
 * Implements the handler-factory interface by passing every create call, with its five runtime
 * arguments, to a delegate factory that supplies the remaining dependencies. The static create
 * methods wrap one new instance in InstanceFactory, so each get on the returned provider yields
 * that same object.
 */
package com.garritix.analyticsRouter.eventhandlers.landid.di;

import com.garritix.analyticsRouter.AnalyticsEvent;
import com.garritix.analyticsRouter.eventhandlers.landid.LandIdAnalyticsEventHandlerImpl;
import com.garritix.analyticsRouter.eventhandlers.landid.LandIdAnalyticsEventHandlerImpl_Factory;
import com.garritix.analyticsRouter.user.AnalyticsUserData;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class LandIdAnalyticsEventHandlerFactory_Impl implements LandIdAnalyticsEventHandlerFactory {
  /**
   * Holds the dependencies that are not passed in at call time; it is set once and never replaced.
   */
  private final LandIdAnalyticsEventHandlerImpl_Factory delegateFactory;

  LandIdAnalyticsEventHandlerFactory_Impl(LandIdAnalyticsEventHandlerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LandIdAnalyticsEventHandlerImpl create(Flow<? extends AnalyticsEvent> eventEmitter,
      Flow<AnalyticsUserData> userDataEmitter, int minBatchSize, Function0<String> getDeviceId,
      Function0<Long> getSessionId) {
    // Arguments go through unchanged and in the same order, so no batch size or supplier is
    // checked here.
    return delegateFactory.get(eventEmitter, userDataEmitter, minBatchSize, getDeviceId, getSessionId);
  }

  public static Provider<LandIdAnalyticsEventHandlerFactory> create(
      LandIdAnalyticsEventHandlerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new LandIdAnalyticsEventHandlerFactory_Impl(delegateFactory));
  }

  /**
   * Same body as create, but typed as the dagger.internal provider.
   */
  public static dagger.internal.Provider<LandIdAnalyticsEventHandlerFactory> createFactoryProvider(
      LandIdAnalyticsEventHandlerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new LandIdAnalyticsEventHandlerFactory_Impl(delegateFactory));
  }
}
