/*
 * Holds a sample map with a numeric type ID and converts it into SampleMap.
 */
package com.garritix.android.model.map

data class SampleMapDTO(
    val id: Int,
    val typeId: Int,
    val name: String,
    val description: String,
    val url: String,
    val imageResId: Int
) {
    /**
     * Resolves typeId through SampleMapType.getById, and every other field copies across
     * unchanged.
     */
    fun toSampleMap() = SampleMap(
        id = id,
        type = SampleMapType.getById(typeId),
        name = name,
        description = description,
        url = url,
        imageResId = imageResId
    )
}
