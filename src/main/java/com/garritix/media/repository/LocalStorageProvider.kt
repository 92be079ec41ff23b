package com.garritix.media.repository

import java.io.File

/**
 * The LocalStorageProvider will retrieve the photo files
 *
 */
interface LocalStorageProvider {

    /**
     * Retrieve the [File]s from [localPhotosNames] inside the old MapRight photos directory
     *
     * @param localPhotosNames [List<String>]
     * @return [List<File>]
     */
    fun getFilesFromPhotoNames(localPhotosNames: List<String>): List<File>
}
