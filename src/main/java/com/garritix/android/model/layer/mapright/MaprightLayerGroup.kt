/*
 * Groups several layers under one category and presents them as a single layer. Sources, ids and
 * layer lists are combined from the children. Enable state is true when any child is enabled, and
 * toggling passes the key list through each child in turn.
 */
package com.garritix.android.model.layer.mapright

@Suppress("detekt.FunctionOnlyReturningConstant")
class MaprightLayerGroup : BaseMaprightLayer() {

    override val identifier: String get() = categorization.orEmpty()

    override val name: String get() = categorization.orEmpty()

    override var categorization: String? = null

    /**
     * Uses the highest child style index. first() requires a non-empty groupLayers.
     */
    override fun indexForStyle(): Int {
        return groupLayers.sortedByDescending { it.indexForStyle() }.first().indexForStyle()
    }

    /**
     * Uses the lowest child list index.
     */
    override fun indexForList(): Int {
        return groupLayers.sortedBy { it.indexForList() }.first().indexForList()
    }

    override val layerSources: Map<String, Any>
        get() {
            // When children share a source key, the later child's value wins.
            return groupLayers.flatMap { it.layerSources.toList() }.toMap()
        }

    /**
     * Children are emitted in reverse order.
     */
    override val layersList: List<Map<String, Any>>
        get() = groupLayers.reversed().flatMap { it.layersList }

    override fun isEnabled(enabledKeys: List<String>): Boolean {
        return groupLayers.any { it.isEnabled(enabledKeys) }
    }

    /**
     * Each child receives the key list returned by the previous child.
     */
    override fun toggleLayer(enabledKeys: List<String>): List<String> {
        var tempEnabledKeys = enabledKeys
        groupLayers.forEach { layer -> tempEnabledKeys = layer.toggleLayer(tempEnabledKeys) }
        return tempEnabledKeys
    }

    override val layerIds: List<String> get() = groupLayers.flatMap { it.layerIds }

    override fun identifiableBy(id: String) = groupLayers.any { it.identifiableBy(id) }

    /**
     * For example, "Public Lands" becomes "public_lands".
     */
    override val analyticsLabel: String get() = name.lowercase().replace(" ", "_")

    override var thumbnail: String? = null

    /**
     * Assigning a list copies the first child's categorization and thumbnail. An empty list sets
     * both to null.
     */
    var groupLayers: List<BaseMaprightLayer> = emptyList()
        set(value) {
            categorization = value.firstOrNull()?.categorization
            thumbnail = value.firstOrNull()?.thumbnail
            field = value
        }
}
