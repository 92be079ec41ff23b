/*
 * Converts MapSettings protobuf messages to and from DataStore's byte streams. It reports
 * unreadable bytes as CorruptionException, so DataStore can treat them as a corrupt file.
 */
package com.garritix.datastore.protostores.serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.garritix.core.datastore.proto.MapSettings
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

internal class MapSettingsSerializer @Inject constructor() : Serializer<MapSettings> {
	override suspend fun readFrom(input: InputStream): MapSettings {
		try {
			return MapSettings.parseFrom(input)
		} catch (exception: InvalidProtocolBufferException) {
			// This keeps the original protobuf parse error as the cause.
			throw CorruptionException("Cannot read proto.", exception)
		}
	}

	override suspend fun writeTo(t: MapSettings, output: OutputStream) {
		t.writeTo(output)
	}

	/**
	 * DataStore uses this value when there is no stored file yet.
	 */
	override val defaultValue: MapSettings = MapSettings.getDefaultInstance()
}
