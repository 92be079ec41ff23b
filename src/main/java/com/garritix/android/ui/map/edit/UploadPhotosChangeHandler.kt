/*
 * Forwards each Boolean Resource it receives to the fragment's onUploadPhotosChange method
 * unchanged.
 */
package com.garritix.android.ui.map.edit

import com.garritix.android.repository.core.Resource

internal class UploadPhotosChangeHandler(private val receiver: EditMapFragment) {
    operator fun invoke(resource: Resource<Boolean>) {
        receiver.onUploadPhotosChange(resource)
    }
}
