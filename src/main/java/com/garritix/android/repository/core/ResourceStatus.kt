package com.garritix.android.repository.core

/**
 * Resource.loading() is the only factory that produces LOADING.
 */
enum class ResourceStatus {
    LOADING,
    ERROR,
    SUCCESS
}
