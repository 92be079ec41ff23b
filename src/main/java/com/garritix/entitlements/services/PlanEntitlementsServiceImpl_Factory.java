/*
 * Builds PlanEntitlementsServiceImpl objects for Dagger from a single ApolloClient provider. Each
 * get() call pulls a client from that provider and passes it to newInstance, which calls the
 * constructor, so every call returns a new service. The two create overloads differ only in the
 * provider type they accept; the javax.inject one is first adapted with
 * Providers.asDaggerProvider.
 */
package com.garritix.entitlements.services;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlanEntitlementsServiceImpl_Factory implements Factory<PlanEntitlementsServiceImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public PlanEntitlementsServiceImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public PlanEntitlementsServiceImpl get() {
    return newInstance(apolloClientProvider.get());
  }

  public static PlanEntitlementsServiceImpl_Factory create(
      javax.inject.Provider<ApolloClient> apolloClientProvider) {
    return new PlanEntitlementsServiceImpl_Factory(Providers.asDaggerProvider(apolloClientProvider));
  }

  public static PlanEntitlementsServiceImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider) {
    return new PlanEntitlementsServiceImpl_Factory(apolloClientProvider);
  }

  public static PlanEntitlementsServiceImpl newInstance(ApolloClient apolloClient) {
    return new PlanEntitlementsServiceImpl(apolloClient);
  }
}
