package com.garritix.android.di.service.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.garritix.android.model.layer.base.ExpressionUnionType

// Hands Gson an ExpressionUnionAdapter for ExpressionUnionType, which names this factory in its @JsonAdapter
class ExpressionUnionAdapterFactory : TypeAdapterFactory {

    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (type.rawType == ExpressionUnionType::class.java) ExpressionUnionAdapter(gson) as TypeAdapter<T> else null
}
