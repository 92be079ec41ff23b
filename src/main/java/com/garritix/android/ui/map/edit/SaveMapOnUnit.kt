package com.garritix.android.ui.map.edit

/**
 * Saves the map with the default options
 */
internal suspend fun EditMapViewModel.saveMapOnUnit() = saveMap()
