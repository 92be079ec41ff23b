package com.garritix.android.di.service.adapter

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.garritix.android.model.layer.base.ExpressionUnionType

class ExpressionUnionAdapter(private val gson: Gson) : TypeAdapter<ExpressionUnionType>() {

    override fun read(jsonReader: JsonReader?): ExpressionUnionType {
        return when (jsonReader?.peek()) {
            JsonToken.BOOLEAN -> ExpressionUnionType(booleanValue = jsonReader.nextBoolean())
            // Integral values become longValue. Input like 1.5 makes nextLong throw without consuming
            // the token, so nextDouble reads that same number into doubleValue.
            JsonToken.NUMBER -> {
                try {
                    ExpressionUnionType(longValue = jsonReader.nextLong())
                } catch (e: Exception) {
                    ExpressionUnionType(doubleValue = jsonReader.nextDouble())
                }
            }
            JsonToken.STRING -> ExpressionUnionType(stringValue = jsonReader.nextString())
            // Arrays and objects are kept as their raw JSON text in expressionValue, so ["get","x"] becomes
            // the string ["get","x"].
            JsonToken.BEGIN_ARRAY -> {
                val jsonArray = gson.fromJson<JsonArray>(jsonReader, JsonArray::class.java)
                ExpressionUnionType(expressionValue = jsonArray.toString())
            }
            JsonToken.BEGIN_OBJECT -> {
                val jsonObject = gson.fromJson<JsonElement>(jsonReader, JsonElement::class.java)
                ExpressionUnionType(expressionValue = jsonObject.toString())
            }
            else -> throw RuntimeException("Unexpected object: ${jsonReader?.peek()}")
        }
    }

    override fun write(jsonWriter: JsonWriter, union: ExpressionUnionType?) {
        // not needed for this serializer
    }
}
