/*
 * Reads a field as a String whatever JSON type it holds. Quoted strings give their content, while
 * numbers, booleans, arrays and objects give their JSON text, so 42 becomes "42". Encoding always
 * writes a string, so such a value returns as "42". It works only with a JSON decoder.
 */
package com.garritix.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

object StringOrIntSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StringOrInt", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

    override fun deserialize(decoder: Decoder): String {
        val input =
            decoder as? JsonDecoder ?: throw SerializationException("Unknown decoder")
        // Reading the raw element lets non-string tokens be accepted instead of failing
        // decodeString.
        val element = input.decodeJsonElement()
        return when {
            (element as? JsonPrimitive)?.isString == true -> (element as? JsonPrimitive)?.content!!
            else -> element.toString()
        }
    }

}
