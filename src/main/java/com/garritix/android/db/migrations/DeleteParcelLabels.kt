package com.garritix.android.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DeleteParcelLabels : Migration(START_VERSION, END_VERSION) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(OFFLINE_QUERY)
    }

    companion object {
        private const val START_VERSION = 44
        private const val END_VERSION = 45
        /**
         * REPLACE strips the entry together with its leading or trailing comma. For example,
         * '["a","parcels_labels"]' becomes '["a"]'.
         */
        private const val OFFLINE_QUERY = """
      UPDATE Map 
      SET savedOfflineLayers = REPLACE(REPLACE(REPLACE(savedOfflineLayers, ',"parcels_labels"', ''), '"parcels_labels",', ''), '"parcels_labels"', '') 
      WHERE savedOfflineLayers LIKE '%parcels_labels%'
    """
    }
}
