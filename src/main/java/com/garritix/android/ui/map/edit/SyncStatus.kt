/*
 * Names three sync states; declaration order sets the ordinals, from SYNCING at 0 to IN_SYNC at 2.
 */
package com.garritix.android.ui.map.edit

enum class SyncStatus { SYNCING, OUT_OF_SYNC, IN_SYNC }
