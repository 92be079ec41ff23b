/*
 * Writes the four optional vendor identifier fields of a NewVendorProperties input as JSON names
 * and values, each only when its Optional is Present. The braces come from the obj() wrapper that
 * NewEvent_InputAdapter puts around this adapter. Reading is refused in the same way as for the
 * event adapter.
 */
package com.garritix.analyticsRouter.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.garritix.analyticsRouter.type.NewVendorProperties

// Ignore the unchecked cast warning
@Suppress("UNCHECKED_CAST")
object NewVendorProperties_InputAdapter : Adapter<NewVendorProperties> {
    /**
     * This always throws, because the type appears only in request variables and never in a parsed
     * response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewVendorProperties {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewVendorProperties) {
        // Fields are written in this fixed order. If all four are Absent, no fields are written
        // and the result is an empty object {}.
        if (value.amplitudeSdkID is Optional.Present) {
            writer.name("amplitudeSdkID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.amplitudeSdkID as Optional.Present<String?>)
        }
        if (value.amplitudeSessionID is Optional.Present) {
            writer.name("amplitudeSessionID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.amplitudeSessionID as Optional.Present<String?>)
        }
        // Present(null) still writes the name followed by null, which clears the value, unlike
        // Absent, which omits the field.
        if (value.gaAppInstanceID is Optional.Present) {
            writer.name("gaAppInstanceID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gaAppInstanceID as Optional.Present<String?>)
        }
        if (value.gaClientID is Optional.Present) {
            writer.name("gaClientID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gaClientID as Optional.Present<String?>)
        }
    }
}
