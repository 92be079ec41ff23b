/*
 * The three kinds of edit a map feature can receive, stored one per FeatureAudit record.
 */
package com.garritix.model.map

enum class MapFeatureEditType {
    CREATE,
    UPDATE,
    DELETE
}
