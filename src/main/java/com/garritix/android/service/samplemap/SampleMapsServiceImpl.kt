/*
 * Supplies a fixed catalogue of eight sample maps. Each entry pairs a hard-coded id and type id
 * with a name, description and URL read from string resources, plus a drawable resource id. The
 * held context is used only for those string lookups, made when getSampleMaps runs, so the text
 * follows whatever resource configuration is active at that moment. No call order is needed, and
 * each call builds a fresh list.
 */
package com.garritix.android.service.samplemap

import android.content.Context
import com.garritix.android.R
import com.garritix.android.model.map.SampleMapDTO

/**
 * The context must resolve every sample_maps string resource, and it is kept for the life of the
 * instance.
 */
class SampleMapsServiceImpl(private val context: Context): SampleMapsService {
    /**
     * Although it is declared suspend to match the interface, the body never suspends: it makes
     * twenty-four getString calls on the caller's thread and returns the maps in id order 1 to 8.
     * Ids are unique but type ids repeat, so type 2 covers maps 2 and 8, type 3 covers maps 3 and
     * 5, and type 4 covers maps 4 and 6. That gives five distinct type ids across eight maps.
     * Images stay as raw resource ids for the caller to load.
     */
    override suspend fun getSampleMaps(): List<SampleMapDTO> =
        listOf(
            SampleMapDTO(
                id = 1,
                typeId = 1,
                name = context.getString(R.string.sample_maps_1_map_name),
                description = context.getString(R.string.sample_maps_1_map_description),
                url = context.getString(R.string.sample_maps_1_map_url),
                imageResId = R.drawable.sample_map_1_photo
            ),
            SampleMapDTO(
                id = 2,
                typeId = 2,
                name = context.getString(R.string.sample_maps_2_map_name),
                description = context.getString(R.string.sample_maps_2_map_description),
                url = context.getString(R.string.sample_maps_2_map_url),
                imageResId = R.drawable.sample_map_2_photo
            ),
            SampleMapDTO(
                id = 3,
                typeId = 3,
                name = context.getString(R.string.sample_maps_3_map_name),
                description = context.getString(R.string.sample_maps_3_map_description),
                url = context.getString(R.string.sample_maps_3_map_url),
                imageResId = R.drawable.sample_map_3_photo
            ),
            SampleMapDTO(
                id = 4,
                typeId = 4,
                name = context.getString(R.string.sample_maps_4_map_name),
                description = context.getString(R.string.sample_maps_4_map_description),
                url = context.getString(R.string.sample_maps_4_map_url),
                imageResId = R.drawable.sample_map_4_photo
            ),
            SampleMapDTO(
                id = 5,
                typeId = 3,
                name = context.getString(R.string.sample_maps_5_map_name),
                description = context.getString(R.string.sample_maps_5_map_description),
                url = context.getString(R.string.sample_maps_5_map_url),
                imageResId = R.drawable.sample_map_5_photo
            ),
            SampleMapDTO(
                id = 6,
                typeId = 4,
                name = context.getString(R.string.sample_maps_6_map_name),
                description = context.getString(R.string.sample_maps_6_map_description),
                url = context.getString(R.string.sample_maps_6_map_url),
                imageResId = R.drawable.sample_map_6_photo
            ),
            SampleMapDTO(
                id = 7,
                typeId = 5,
                name = context.getString(R.string.sample_maps_7_map_name),
                description = context.getString(R.string.sample_maps_7_map_description),
                url = context.getString(R.string.sample_maps_7_map_url),
                imageResId = R.drawable.sample_map_7_photo
            ),
            SampleMapDTO(
                id = 8,
                typeId = 2,
                name = context.getString(R.string.sample_maps_8_map_name),
                description = context.getString(R.string.sample_maps_8_map_description),
                url = context.getString(R.string.sample_maps_8_map_url),
                imageResId = R.drawable.sample_map_8_photo
            )
        )
}
