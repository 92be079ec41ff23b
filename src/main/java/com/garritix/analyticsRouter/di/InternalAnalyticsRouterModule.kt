/*
 * Binds the AnalyticsEventRouterClient interface to AnalyticsEventRouterClientImpl, so injecting
 * the interface yields that implementation, which Dagger must be able to construct.
 */
package com.garritix.analyticsRouter.di

import com.garritix.analyticsRouter.AnalyticsEventRouterClient
import com.garritix.analyticsRouter.AnalyticsEventRouterClientImpl
import dagger.Binds
import dagger.Module

@Module
interface InternalAnalyticsRouterModule {
    @Binds
    fun bindAnalyticsEventRouterClient(analyticsEventRouterClient: AnalyticsEventRouterClientImpl): AnalyticsEventRouterClient
}
