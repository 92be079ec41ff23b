/*
 * Maps a nullable Long for fields whose JSON may hold a number, a null or a numeric string.
 * Decoding never throws SerializationException: failures are logged and become null. Encoding
 * writes either a long or an explicit null.
 */
package com.garritix.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import timber.log.Timber

object NullableLongSerializer : KSerializer<Long?> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "NullableLong",
        kind = PrimitiveKind.LONG
    )

    override fun deserialize(decoder: Decoder): Long? {
        return try {
            // When the not-null mark is false, the value is read as a string and parsed, so "12"
            // gives 12 and "abc" gives null.
            if (decoder.decodeNotNullMark()) {
                decoder.decodeLong()
            } else {
                decoder.decodeString().toLongOrNull()
            }
        } catch (e: SerializationException) {
            Timber.e(e)
            null
        }
    }

    override fun serialize(encoder: Encoder, value: Long?) {
        if (value != null) {
            encoder.encodeLong(value)
        } else {
            encoder.encodeNull()
        }
    }
}
