/*
 * Qualifier for the SerializersModule registering ToolDTO's four polymorphic subclasses.
 */
package com.garritix.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ToolDeserializerModule
