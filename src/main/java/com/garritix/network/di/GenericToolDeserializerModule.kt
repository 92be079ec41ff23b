/*
 * Qualifier for the SerializersModule registering GenericToolDTO's two polymorphic subclasses.
 */
package com.garritix.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GenericToolDeserializerModule
