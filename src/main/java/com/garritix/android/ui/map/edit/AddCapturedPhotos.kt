package com.garritix.android.ui.map.edit

import com.garritix.model.map.geometry.LandIdPoint

/**
 * Add captured photos as a new point on the map
 */
internal suspend fun EditMapViewModel.addCapturedPhotos(
    photoFilePathList: List<String>,
    point: LandIdPoint
) = addPhotoPoint(localPhotos = photoFilePathList, point = point)
