/*
 * Converts ZonedDateTime to and from ISO offset text. The same formatter is used both ways, so
 * written values parse back. Output carries a numeric offset, not a region id. Malformed input is
 * not caught, so the parser's exception propagates to the caller.
 */
package com.garritix.network.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "ZonedDateTime", PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: ZonedDateTime) {
        val formattedString = value.format(formatter)
        encoder.encodeString(formattedString)
    }

    override fun deserialize(decoder: Decoder): ZonedDateTime {
        return ZonedDateTime.parse(decoder.decodeString(), formatter)
    }
}
