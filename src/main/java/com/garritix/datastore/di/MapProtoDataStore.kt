/*
 * Qualifier that marks the DataStore<MapSettings> binding provided by provideMapProtoDataStore.
 */
package com.garritix.datastore.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Unlike the BINARY qualifiers beside it, RUNTIME retention keeps this annotation visible to
 * reflection.
 */
@Qualifier
@Retention(RUNTIME)
annotation class MapProtoDataStore
