/*
 * Hides the lookup of a photos folder behind an injectable interface.
 */
package com.garritix.media.util

import java.io.File

interface LocalStorageManager {
    fun getOldLocalPhotosDirectory(): File

    companion object {
        const val MAPRIGHT_PHOTOS_DIR = "MapRight"
    }
}
