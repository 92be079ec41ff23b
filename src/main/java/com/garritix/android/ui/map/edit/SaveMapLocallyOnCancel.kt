package com.garritix.android.ui.map.edit

/**
 * Saves the map locally when the current map download is canceled
 */
internal suspend fun EditMapViewModel.saveMapLocallyOnCancel() = saveMapLocally()
