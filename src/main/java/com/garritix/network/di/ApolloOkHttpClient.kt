/*
 * Dagger qualifier for an OkHttpClient binding, kept in class files.
 */
package com.garritix.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApolloOkHttpClient
