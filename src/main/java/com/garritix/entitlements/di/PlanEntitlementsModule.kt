/*
 * Wires the entitlements feature for Dagger. The service is built on the entitlements Apollo
 * client. The repository combines that service with the DAO, network info and dispatchers. Both
 * use cases receive the repository through its PlanEntitlementsProvider type.
 */
package com.garritix.entitlements.di

import com.apollographql.apollo3.ApolloClient
import com.garritix.network.di.EntitlementsApolloClient
import com.garritix.common.provider.DispatcherProvider
import com.garritix.data.providers.NetworkInfoProvider
import com.garritix.database.daos.UserEntitlementsDao
import com.garritix.entitlements.domain.GetUserEntitlementsUseCase
import com.garritix.entitlements.domain.RefreshUserEntitlementsUseCase
import com.garritix.entitlements.repositories.PlanEntitlementsProvider
import com.garritix.entitlements.repositories.PlanEntitlementsRepository
import com.garritix.entitlements.services.PlanEntitlementsService
import com.garritix.entitlements.services.PlanEntitlementsServiceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PlanEntitlementsModule {
    /**
     * This binding is unscoped, so each injection gets a new use case, and every one of them
     * shares the singleton provider.
     */
    @Provides
    fun provideGetUserEntitlementsUseCase(planEntitlementsProvider: PlanEntitlementsProvider)
    = GetUserEntitlementsUseCase(planEntitlementsProvider)

    @Provides
    fun provideRefreshUserEntitlementsUseCase(planEntitlementsProvider: PlanEntitlementsProvider)
    = RefreshUserEntitlementsUseCase(planEntitlementsProvider)

    @Provides
    @Singleton
    fun providePlanEntitlementService(
        @EntitlementsApolloClient apolloClient: ApolloClient
    ): PlanEntitlementsService = PlanEntitlementsServiceImpl(apolloClient)

    /**
     * The repository is a singleton, so both use cases read and refresh through the same instance.
     */
    @Provides
    @Singleton
    fun provideEntitlementsRepository(
        dispatcherProvider: DispatcherProvider,
        networkInfoProvider: NetworkInfoProvider,
        entitlementsService: PlanEntitlementsService,
        userEntitlementsDao: UserEntitlementsDao,
    ): PlanEntitlementsProvider = PlanEntitlementsRepository(
        dispatcherProvider,
        networkInfoProvider,
        entitlementsService,
        userEntitlementsDao
    )
}
