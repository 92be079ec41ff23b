/*
 * Reads Serializable and Parcelable values from a Bundle. On API 33 (Tiramisu) and above it uses
 * the class-typed getters; below that it uses the deprecated untyped getters, with a cast where
 * needed.
 */
package com.garritix.android.helper

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import java.io.Serializable

fun <T : Serializable> Bundle.getSerializableSafely(
    name: String,
    clazz: Class<T>
): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(name, clazz)
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        getSerializable(name) as? T
    }
}

/**
 * Returns null when the key has no mapping.
 */
fun <T : Parcelable> Bundle.getParcelableArrayListSafely(
    name: String,
    clazz: Class<T>
): List<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(name, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(name)
    }
}

/**
 * The reified T supplies the class for the typed getter. On both branches the result is inferred
 * as a nullable T.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableSafely(key: String) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    getParcelable(key)
}
