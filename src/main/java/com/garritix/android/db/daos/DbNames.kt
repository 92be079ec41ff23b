package com.garritix.android.db.daos

/**
 * Table names used in the DAO queries, as AppDatabase_Impl creates them.
 */
object DbNames {
    const val BASEMAP_TABLE = "Basemap"
    const val DASHBOARD_ITEMS_TABLE = "DashboardItem"
    const val FEATURE_AUDIT_TABLE = "FeatureAudit"
    const val FILTERS_TABLE = "Filter"
    const val GEOMETRIES_TABLE = "Geometry"
    const val LAST_UPDATES_TABLE = "LastUpdates"
    const val MAP_CAMERA_SETTINGS_TABLE = "MapCamera"
    const val MAP_LAYER_TABLE = "MaprightLayer"
    const val MAP_LOCAL_CHANGES_TABLE = "MapLocalChanges"
    const val MAP_LOCAL_PHOTOS_TABLE = "MapLocalPhotos"
    const val MAP_SHARED_TABLE = "SharedMapItem"
    const val MAP_TABLE = "Map"
    const val TOOL_INSTANCE_TABLE = "ToolInstance"
    const val POLYGON_TOOLS_TABLE = "ToolPolygon"
    const val CIRCLE_POLYGON_TOOLS_TABLE = "ToolCirclePolygon"
    const val POLYLINE_TOOLS_TABLE = "ToolPolyline"
    const val ICON_TOOLS_TABLE = "ToolIcon"
    const val LABEL_TOOLS_TABLE = "ToolLabel"
    const val GEOREFERENCE_TOOLS_TABLE = "ToolGeoreference"
}

/**
 * Names that qualify columns in joined DAO queries. The schema gives no aliases, so each is the
 * table's own name.
 */
object DbAliases {
    const val BASEMAP_TABLE = DbNames.BASEMAP_TABLE
    const val MAP_LAYER_TABLE = DbNames.MAP_LAYER_TABLE
    const val MAP_SHARED_TABLE = DbNames.MAP_SHARED_TABLE
    const val MAP_TABLE = DbNames.MAP_TABLE
    const val TOOL_INSTANCE_TABLE = DbNames.TOOL_INSTANCE_TABLE
}
