/*
 * Auto-migration spec whose post-migration hook deletes ToolInstance rows whose featureId appears
 * in no Geometry row.
 */
package com.garritix.android.db.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

@SuppressWarnings("ClassName")
class CleanOutToolInstancesWithoutGeometries: AutoMigrationSpec {

    /**
     * Runs after Room's generated auto-migration steps, so it works on the migrated schema.
     */
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        super.onPostMigrate(db)
        val sql = """
            DELETE FROM ToolInstance
            WHERE featureId NOT IN (
                SELECT DISTINCT featureId
                FROM Geometry
            )
        """.trimIndent()
        db.execSQL(sql)
    }
}
