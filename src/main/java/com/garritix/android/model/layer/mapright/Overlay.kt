/*
 * Maps a map overlay to a Room row in the MaprightLayer table and adapts it to BaseMaprightLayer.
 * Only constructor fields without @Ignore are stored, so an instance loaded by Room keeps the
 * defaults for sources, vector layers, description and legends. Enable state lives outside the
 * object: callers pass the list of enabled keys and get a new list back, matched on key.
 */
package com.garritix.android.model.layer.mapright

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = Overlay.TABLE_NAME)
data class Overlay(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "key") val key: String,
    val serializedStates: String,
    @ColumnInfo(name = "index") val layerIndex: Int?,
    val label: String,
    @ColumnInfo(name = "listIndex") val listIndex: Int?,
    val layerSubgroup: String?,
    val minZoom: Int?,
    val maxZoom: Int?,
    val stateIds: ArrayList<String>,

    @Ignore val sources: Map<String, Any> = mapOf(),
    @Ignore val layers: ArrayList<Map<String, Any>> = arrayListOf(),
    @Ignore val overlayDescription: String = "",
    @Ignore val legends: ArrayList<OverlayLegend> = arrayListOf(),
    val groupId: Int?,
) : BaseMaprightLayer() {

    override val identifier: String = key
    override val name: String = label

    override var categorization: String? = null
    override var thumbnail: String? = null

    /**
     * For example, the label "Flood Zones" gives "flood_zones"; only spaces are replaced.
     */
    override val analyticsLabel: String = label.lowercase().replace(" ", "_")

    // Vector layers take precedence; fall back to the raster layers of the base class.
    override val layersList: List<Map<String, Any>>
        get() {
            val vectorialLayers = getVectorialLayers()
            return vectorialLayers.ifEmpty {
                getRasterLayers()
            }
        }

    override fun indexForStyle(): Int = layerIndex ?: 0

    /**
     * A null listIndex maps to Int.MAX_VALUE, so overlays without one sort after indexed ones in
     * ascending order.
     */
    override fun indexForList(): Int = this.listIndex ?: Int.MAX_VALUE

    private fun getVectorialLayers(): ArrayList<Map<String, Any>> = this.layers

    private fun getRasterLayers(): List<Map<String, Any>> = super.layersList

    override val layerSources: Map<String, Any> get() = sources

    override fun isEnabled(enabledKeys: List<String>): Boolean = enabledKeys.contains(identifier)

    /**
     * Works on a copy, so the list passed in is not changed; remove drops only the first
     * occurrence of the key.
     */
    override fun toggleLayer(enabledKeys: List<String>): List<String> =
        enabledKeys.toMutableList().apply {
            if (isEnabled(enabledKeys)) {
                remove(identifier)
            } else {
                add(identifier)
            }
        }

    /**
     * Entries whose "id" is missing or not a String are skipped.
     */
    override val layerIds: List<String> get() = layersList.mapNotNull { it["id"] as? String }

    override fun identifiableBy(id: String) = id == identifier

    companion object {
        const val TABLE_NAME = "MaprightLayer"
    }
}
