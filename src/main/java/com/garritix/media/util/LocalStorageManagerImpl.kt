/*
 * Builds the photos folder path under the shared public Pictures directory.
 */
package com.garritix.media.util

import android.os.Environment
import java.io.File
import javax.inject.Inject

class LocalStorageManagerImpl @Inject constructor(): LocalStorageManager {

    override fun getOldLocalPhotosDirectory(): File {
        // This only builds a path; nothing is created or checked on disk.
        val filesPicture = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath, LocalStorageManager.MAPRIGHT_PHOTOS_DIR)
        return filesPicture
    }
}
