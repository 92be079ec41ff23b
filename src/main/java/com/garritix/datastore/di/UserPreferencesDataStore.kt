package com.garritix.datastore.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.BINARY

/**
 * Qualifier to differentiate between user persisted preferences,
 * feature flags, and user feedback datastores.
 *
 * @see [javax.inject.Qualifier]
 *
 * @see [Qualifier] Annotations */
@Qualifier
@Retention(BINARY)
annotation class UserPreferencesDataStore
