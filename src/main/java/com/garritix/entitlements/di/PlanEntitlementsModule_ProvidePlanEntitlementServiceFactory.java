/*
 * Creates the PlanEntitlementsService from an ApolloClient, its only dependency, through the
 * module's providePlanEntitlementService. get() pulls a client from the provider on each call and
 * rejects a null service with NullPointerException. The resulting type is one of the four inputs
 * to PlanEntitlementsModule_ProvideEntitlementsRepositoryFactory.
 */
package com.garritix.entitlements.di;

import com.apollographql.apollo3.ApolloClient;
import com.garritix.entitlements.services.PlanEntitlementsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory implements Factory<PlanEntitlementsService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory(
      Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PlanEntitlementsService get() {
    return providePlanEntitlementService(apolloClientProvider.get());
  }

  public static PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory create(
      javax.inject.Provider<ApolloClient> apolloClientProvider) {
    return new PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory(Providers.asDaggerProvider(apolloClientProvider));
  }

  public static PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new PlanEntitlementsModule_ProvidePlanEntitlementServiceFactory(apolloClientProvider);
  }

  /**
   * Static, so the service can be built from an ApolloClient that is already available, without
   * creating a factory.
   */
  public static PlanEntitlementsService providePlanEntitlementService(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(PlanEntitlementsModule.INSTANCE.providePlanEntitlementService(apolloClient));
  }
}
