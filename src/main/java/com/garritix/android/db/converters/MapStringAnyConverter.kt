package com.garritix.android.db.converters

import androidx.room.TypeConverter
import com.garritix.network.serializers.AnySerializer
import javax.inject.Inject
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * [TypeConverter] for converting a [Map<String, Any>] model object to and from a [String].
 *
 * Uses [kotlinx.serialization] with a custom [AnySerializer] to serialize a map.
 */
class MapStringAnyConverter @Inject constructor(private val json: Json) {

    /**
     * A null map is stored as "{}". Values go through AnySerializer, using the injected Json
     * configuration.
     */
    @TypeConverter
    fun mapToString(value: Map<String, Any>?): String =
        value?.let { json.encodeToString(MapSerializer(String.serializer(), AnySerializer), it) }
            ?: "{}"

    /**
     * The input must be valid JSON, or decoding throws SerializationException. The result is a
     * mutable copy.
     */
    @TypeConverter
    fun stringToMap(value: String): Map<String, Any?> =
        json.decodeFromString(MapSerializer(String.serializer(), AnySerializer), value).toMutableMap()
}
