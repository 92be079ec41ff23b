/*
 * Tells Gson to skip every field annotated with ExcludeFromService. No whole class is ever
 * excluded.
 */
package com.garritix.android.di.service.serialization

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

internal class FieldExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(field: FieldAttributes?): Boolean {
        return field
            ?.getAnnotation(ExcludeFromService::class.java) != null
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean {
        return false
    }
}
