/*
 * Registers the polymorphic serializers for Tool, so kotlinx.serialization can encode and decode a
 * value declared as Tool by its concrete type. Each of the six subclasses listed is bound to its
 * generated serializer. A Tool subtype left out of this block fails at runtime when it is encoded
 * or decoded through Tool.
 */
package com.garritix.android.di.service

import com.garritix.android.model.tool.core.Tool
import com.garritix.android.model.tool.type.ToolCirclePolygon
import com.garritix.android.model.tool.type.ToolGeoreference
import com.garritix.android.model.tool.type.ToolIcon
import com.garritix.android.model.tool.type.ToolLabel
import com.garritix.android.model.tool.type.ToolPolygon
import com.garritix.android.model.tool.type.ToolPolyline
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

@Module
object SerializationModule {

    @Provides
    @Singleton
    fun provideSerializersModule(): SerializersModule = SerializersModule {
        // A new Tool subtype must be added here as well, or its polymorphic decoding throws.
        polymorphic(Tool::class) {
            subclass(ToolPolygon::class, ToolPolygon.serializer())
            subclass(ToolCirclePolygon::class, ToolCirclePolygon.serializer())
            subclass(ToolPolyline::class, ToolPolyline.serializer())
            subclass(ToolIcon::class, ToolIcon.serializer())
            subclass(ToolLabel::class, ToolLabel.serializer())
            subclass(ToolGeoreference::class, ToolGeoreference.serializer())
        }
    }
}
