/*
 * Abstract map layer contract adding enable and toggle logic over a list of enabled keys, id
 * matching, separate style and list ordering indexes, and display metadata.
 */
package com.garritix.android.model.layer.mapright

import com.garritix.android.model.layer.core.Layer

abstract class BaseMaprightLayer : Layer() {
    abstract fun isEnabled(enabledKeys: List<String>): Boolean
    abstract fun toggleLayer(enabledKeys: List<String>): List<String>
    abstract fun identifiableBy(id: String): Boolean
    abstract fun indexForStyle(): Int
    abstract fun indexForList(): Int
    abstract val analyticsLabel: String
    abstract var thumbnail: String?
    abstract var categorization: String?
}
