/*
 * Runs raw statements that rename or drop a table. Dropping a table that does not exist does
 * nothing.
 */
package com.garritix.android.helper

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.changeTableName(oldName: String, newName: String) {
    execSQL("ALTER TABLE $oldName RENAME TO $newName")
}

fun SupportSQLiteDatabase.removeTable(name: String) {
    execSQL("DROP TABLE IF EXISTS $name")
}
