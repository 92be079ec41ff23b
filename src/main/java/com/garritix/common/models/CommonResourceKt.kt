/*
 * Adds null-tolerant state checks and value getters for CommonResource; the JvmName sets the class
 * name that Java code sees.
 */
@file:JvmName("CommonResourceKt")

package com.garritix.common.models

import com.garritix.common.models.CommonResource.Error
import com.garritix.common.models.CommonResource.Loading
import com.garritix.common.models.CommonResource.Success

/**
 * The three state checks accept a null receiver and return false for it, because an is check on
 * null is false.
 */
fun <T> CommonResource<T>?.succeeded(): Boolean = this is Success<T>

val <T> CommonResource<T>?.isLoading: Boolean
    get() = this is Loading

fun <T> CommonResource<T>?.failed(): Boolean = this is Error

/**
 * Returns data only for Success; a Success holding null also gives null, so null alone cannot tell
 * the cases apart.
 */
val <T> CommonResource<T>.dataOrNull: T?
    get() = this.let {
        when (it) {
            is Success -> (it as Success<T>).data
            else -> null
        }
    }

val <T> CommonResource<T>.throwableOrNull: Throwable?
    get() = this.let {
        when (it) {
            is Error -> (it as Error).throwable
            else -> null
        }
    }
