/*
 * Lets fields typed as Any? travel as JSON by converting values to and from kotlinx JsonElement
 * trees and delegating the wire format to the JsonElement serializer. Encoding turns maps into
 * objects and lists or arrays into arrays, recursing through nested values. Scalars first try the
 * custom DTO serializer, then fall back to primitive JSON. Decoding rebuilds nested maps, lists,
 * strings, booleans and numbers.
 */
package com.garritix.network.serializers

import com.garritix.network.model.map.ToolInstancePhotoDTO
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.text.toDoubleOrNull
import kotlin.text.toIntOrNull
import kotlin.text.toLongOrNull

object AnySerializer : KSerializer<Any?> {

    private val inner = JsonElement.serializer()
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Any")

    override fun serialize(encoder: Encoder, value: Any?) {
        encoder.encodeSerializableValue(inner, value.toJsonElement())
    }

    override fun deserialize(decoder: Decoder): Any? {
        return decoder.decodeSerializableValue(inner).toAny()
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.toJsonElement(): JsonElement = when {
        // Map keys are cast to String unchanged; values convert recursively.
        this is Map<*, *> -> JsonObject(
            mapValues { it.value.toJsonElement() } as Map<String, JsonElement>
        )
        this is List<*> -> JsonArray(this.map { it.toJsonElement() })
        this is Array<*> -> JsonArray(this.map { it.toJsonElement() })
        else -> {
            // Custom types win over primitives. For 5, the lookup throws inside runCatching, null
            // comes back, and JsonPrimitive(5) is produced.
            serializeCustomType(this) ?: toJsonPrimitive()
        }
    }

    private fun Any?.toJsonPrimitive(): JsonElement = when (this) {
        null -> JsonNull
        is Boolean -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        else -> {
            // Any other object, such as a Set or an unregistered class, fails serialization here.
            throw IllegalArgumentException("Unsupported type: ${this::class.java.name}")
        }
    }

    // Returns null when the value has no known serializer or encoding fails.
    private fun serializeCustomType(value: Any?): JsonElement? {
        // Null skips the lookup, so toJsonPrimitive turns it into JsonNull.
        if (value == null) return null
        val kClass = value::class

        return runCatching {
            Json.encodeToJsonElement(getSerializerForCustomType(kClass), value)
        }.getOrNull()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getSerializerForCustomType(kClass: KClass<*>): KSerializer<Any> {
        return when (kClass) {
            ToolInstancePhotoDTO::class -> ToolInstancePhotoDTO.serializer() as KSerializer<Any>

            else -> throw IllegalArgumentException("No serializer found for class: ${kClass.simpleName}")
        }
    }

    private fun JsonElement.toAny(): Any? = when (this) {
        is JsonPrimitive -> this.toAny()
        is JsonArray -> map { it.toAny() }
        is JsonObject -> mapValues { it.value.toAny() }
    }

    private fun JsonPrimitive.toAny(): Any? = when {
        // Checking isString first keeps quoted "true" or "null" as text.
        isString -> content
        content == "null" -> null
        content == "true" -> true
        content == "false" -> false
        else -> {
            // Narrowest type first: 42 becomes Int, 3000000000 overflows Int and becomes Long, 1.5
            // becomes Double, and non-numeric text yields null.
            content.toIntOrNull()
                ?: content.toLongOrNull()
                ?: content.toDoubleOrNull()
        }
    }

}
