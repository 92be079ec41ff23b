/*
 * Qualifier for the ApolloClient NetworkModule builds for searchServiceUrl.
 */
package com.garritix.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SearchApolloClient
