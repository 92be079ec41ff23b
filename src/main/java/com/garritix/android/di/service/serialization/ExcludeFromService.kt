package com.garritix.android.di.service.serialization

/**
 * FieldExclusionStrategy skips fields that carry this marker.
 */
@Retention(AnnotationRetention.RUNTIME) // Retain at runtime for reflection
@Target(AnnotationTarget.FIELD) // Apply to fields
annotation class ExcludeFromService
