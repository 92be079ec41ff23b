package com.garritix.media.domain

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * GetPhotoGalleryUseCase
 *
 * Get photos from the gallery
 *
 * @property context [Context]
 *
 * @constructor
 */
class GetPhotoGalleryUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Load from uri
     *
     * @param photoUri [Uri]
     * @return [Bitmap]
     */
    private fun loadFromUri(photoUri: Uri): Bitmap {
        val imageDecoderSource = ImageDecoder.createSource(
            context.contentResolver,
            photoUri
        )
        val bitmap = ImageDecoder.decodeBitmap(imageDecoderSource)

        return bitmap
    }

    /**
     * Get photo from gallery
     *
     * @param uri [Uri]
     * @return [Bitmap]
     */
    fun getPhotoFromGallery(uri: Uri) = loadFromUri(uri)

    /**
     * Update photo gallery
     *
     * @param photoPath [String]
     */
    fun updatePhotoGallery(photoPath: String) {
        val file = File(photoPath)
        // Asks the media scanner to index this file so gallery apps list it; the path is not
        // checked for existence first.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        context.sendBroadcast(intent)
    }
}
