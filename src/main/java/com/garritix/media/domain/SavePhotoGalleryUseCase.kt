/*
 * Writes a bitmap as a full-quality PNG into a MapRight folder under the shared Pictures directory
 * and returns a string locating the saved image. saveInGallery chooses the route by API level.
 * From Android 10 (Q) on, it inserts a MediaStore row and streams the image into the content URI
 * that insert returns. Before Q, it compresses into memory and writes a file on external storage
 * itself. The two routes return different kinds of string: the path part of a content URI or an
 * absolute file path.
 */
package com.garritix.media.domain

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject

/**
 * SavePhotoGalleryUseCase
 *
 * [SavePhotoGalleryUseCase]
 *
 * @property contentResolver
 */
class SavePhotoGalleryUseCase @Inject constructor(
    private val contentResolver: ContentResolver
) {
    /**
     * Save the photo/bitmap in the public Pictures directory
     *
     * @param photo [Bitmap]
     * @param photoId [String]
     * @return [String?]
     */
    fun saveInGallery(
        photo: Bitmap,
        photoId: String
    ): String? {
       // Q and later use scoped storage, so saving goes through MediaStore instead of a direct
       // file path.
       return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            savePhoto(
                photo = photo,
                photoId = photoId
            )
        } else {
            savePhotoLegacy(
                photo = photo,
                photoId = photoId
            )
        }
    }

    /**
     * Save photo
     *
     * @param photo [Bitmap]
     * @param photoId [String]
     * @return [String?]
     */
    private fun savePhoto(
        photo: Bitmap,
        photoId: String
    ): String? {
        val imagesCollection = MediaStore.Images.Media.getContentUri(
            MediaStore.VOLUME_EXTERNAL_PRIMARY
        )
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, photoId)
            put(MediaStore.Images.Media.MIME_TYPE, IMAGES_MIME_TYPE)
            // RELATIVE_PATH places the entry in Pictures/MapRight within the primary external
            // volume.
            put(
                MediaStore.Images.Media.RELATIVE_PATH,
                "${Environment.DIRECTORY_PICTURES}/$MAPRIGHT_PHOTOS_DIR"
            )
        }

        val photoOutputContentUri: Uri? =
            contentResolver.insert(imagesCollection, contentValues)

        // When insert returns null, nothing is written and the method returns null.
        photoOutputContentUri?.let {
            val photoOutputStream: OutputStream? =
                contentResolver.openOutputStream(it)
            photoOutputStream?.use { stream ->
                photo.compress(
                    Bitmap.CompressFormat.PNG,
                    BITMAP_COMPRESSION_QUALITY,
                    stream
                )
                stream.flush()
                stream.close()
            }
        }

        // This is the URI's path component, not a filesystem path, so callers cannot open it as a
        // File.
        return photoOutputContentUri?.path
    }

    /**
     * Save photo legacy
     *
     * @param photo [Bitmap]
     * @param photoId [String]
     * @return [String]
     */
    private fun savePhotoLegacy(
        photo: Bitmap,
        photoId: String
    ): String {
        val photoOutputDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ).absolutePath,
            MAPRIGHT_PHOTOS_DIR
        )

        // The first save creates Pictures/MapRight and any missing parent folders.
        if (!photoOutputDir.exists()) {
            photoOutputDir.mkdirs()
        }

        // photoId is the whole file name, so saving again with the same id replaces the earlier
        // file.
        val image = File(photoOutputDir, photoId)

        // The initial capacity is width times height bytes, for example 1000×800 gives 800,000;
        // the buffer grows if the PNG is larger.
        val fOPhotoBufferOutputStream = ByteArrayOutputStream(
            photo.width.times(photo.height)
        )
        photo.compress(
            Bitmap.CompressFormat.PNG,
            BITMAP_COMPRESSION_QUALITY,
            fOPhotoBufferOutputStream
        )

        val fileBufferOutputStream =
            FileOutputStream(image).buffered()

        fileBufferOutputStream.use {
            // The whole compressed image is written in one call, and use closes the file
            // afterwards.
            it.write(fOPhotoBufferOutputStream.toByteArray())
            it.flush()
        }

        // This route returns a real absolute path, unlike the MediaStore route.
        return image.absolutePath
    }

    companion object {
        /**
         * Mime type for images
         */
        private const val IMAGES_MIME_TYPE = "image/png"

        /**
         * The Pictures directory gets created when needed
         */
        private const val MAPRIGHT_PHOTOS_DIR = "MapRight"

        /**
         * Quality of the photo (PNG)
         */
        private const val BITMAP_COMPRESSION_QUALITY = 100
    }
}
