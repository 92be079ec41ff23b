/*
 * Reads typed extras from an Intent. On API 33 and later it uses the Bundle getters that take a
 * Class; before that it uses the deprecated untyped getters with a cast. Both functions are inline
 * with a reified T, so T::class.java and the as? T check work at runtime. Missing extras, a
 * missing key or a value of the wrong type all give null.
 */
package com.garritix.android.helper

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Serializable> Intent.getSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras?.getSerializable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") extras?.getSerializable(key) as? T
    }
}

inline fun <reified T : Parcelable> Intent.getParcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras?.getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") extras?.getParcelable(key) as? T
    }
}
