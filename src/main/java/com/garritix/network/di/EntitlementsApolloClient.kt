/*
 * Qualifier NetworkModule puts on both the entitlements factory and client.
 */
package com.garritix.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EntitlementsApolloClient
