/*
 * Turns a NewEvent GraphQL input into JSON fields for Apollo, writing only into an object the
 * caller has already opened. The name field is always written first, and each other field is
 * written only when its Optional is Present. The nested vendorProperties value is handed to
 * NewVendorProperties_InputAdapter, and reading JSON is refused.
 */
package com.garritix.analyticsRouter.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.garritix.analyticsRouter.type.NewEvent
import com.garritix.analyticsRouter.type.NewVendorProperties

// Ignore the unchecked cast warning
@Suppress("UNCHECKED_CAST")
object NewEvent_InputAdapter : Adapter<NewEvent> {
    /**
     * This always throws, because input objects are only ever sent to the server and are never
     * decoded from a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewEvent {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewEvent) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        // An Absent field writes nothing, so the server treats it as omitted, while Present(null)
        // writes an explicit JSON null.
        if (value.installId is Optional.Present) {
            writer.name("installId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.installId as Optional.Present<String?>)
        }
        if (value.timestamp is Optional.Present) {
            writer.name("timestamp")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.timestamp as Optional.Present<String?>)
        }
        if (value.properties is Optional.Present) {
            writer.name("properties")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.properties as Optional.Present<Any?>)
        }
        if (value.vendorProperties is Optional.Present) {
            writer.name("vendorProperties")
            // obj() opens and closes the nested JSON object around the vendor adapter, nullable()
            // lets Present(null) write null, and present() unwraps the Optional.
            NewVendorProperties_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.vendorProperties as Optional.Present<NewVendorProperties?>)
        }
    }
}
