/*
 * Carries labeling settings for serialization: an on/off flag, optional feature-name settings, and
 * a free-form style map whose values go through AnySerializer.
 */
package com.garritix.network.model.map

import com.garritix.network.serializers.AnySerializer
import kotlinx.serialization.Serializable

@Serializable
data class LabelingData(
    var enabled: Boolean = false,
    var byFeatureName: ByFeatureName? = null,
    var style: Map<String, @Serializable(with = AnySerializer::class) Any?>? = null
)
