/*
 * Exception whose message, fixed at construction, embeds the map's id and its GeoJSON.
 */
package com.garritix.android.sync

import com.garritix.android.model.map.MapEntity

class MapCorruptedException(map: MapEntity): Exception() {
    override val message = "Map with id ${map.id} and geoGson ${map.geoJson} is corrupted"
}
