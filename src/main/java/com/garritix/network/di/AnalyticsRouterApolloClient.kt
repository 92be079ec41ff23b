/*
 * Qualifier marking the ApolloClient that NetworkModule builds for eventRouterUrl.
 */
package com.garritix.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AnalyticsRouterApolloClient
