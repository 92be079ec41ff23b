package com.garritix.media.repository

import com.garritix.media.util.LocalStorageManager
import java.io.File
import javax.inject.Inject

/**
 * The LocalStorageProvider will retrieve the photo files
 *
 */
class LocalStorageRepository @Inject constructor(
    private val localStorageManager: LocalStorageManager
) : LocalStorageProvider {

    /**
     * Retrieve the [File]s from [localPhotosNames] inside the old MapRight photos directory
     *
     * @param localPhotosNames [List<String>]
     * @return [List<File>]
     */
    override fun getFilesFromPhotoNames(localPhotosNames: List<String>): List<File> {
        // A missing or unreadable directory makes listFiles return null, giving an empty list.
        // Names match exactly; names with no file are dropped.
        return localStorageManager.getOldLocalPhotosDirectory().listFiles()?.filter {
            localPhotosNames.contains(it.name)
        } ?: emptyList()
    }
}
