package com.garritix.media.domain

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.garritix.common.provider.DispatcherProvider
import com.garritix.media.ui.photo.CapturePhotoItem
import com.garritix.media.util.LocalStorageManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * UseCase responsible for processing photos from different sources
 * (camera, gallery) and saving them to local storage.
 *
 * Handles normalization (rotation), compression, and saving to a specified output directory.
 */
class ProcessAndSavePhotoUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val localStorageManager: LocalStorageManager,
    private val contentResolver: ContentResolver,
    @Named("CACHE_DIR") private val cacheDir: File
) {

    companion object {
        private const val JPEG_QUALITY = 90
        private const val DEFAULT_PORTRAIT_ROTATION = 90
        private const val ROTATION_0 = 0
        private const val ROTATION_90 = 90
        private const val ROTATION_180 = 180
        private const val ROTATION_270 = 270
    }

    /**
     * Input type for the use case.
     */
    sealed class Input {
        data class FromUri(val uri: Uri) : Input()
        /**
         * deviceOrientationDegrees is applied as a rotation in degrees, relative to portrait, by
         * normalize.
         */
        data class FromBitmap(val bitmap: Bitmap, val deviceOrientationDegrees: Int) : Input()
    }

    /**
     * Processes the input photo and saves it to the specified directory.
     *
     * @param input The photo source (URI or Bitmap with orientation) as [Input].
     * @return The resulting [CapturePhotoItem] if successful, null otherwise.
     */
    suspend fun execute(input: Input): CapturePhotoItem? {
        return when (input) {
            is Input.FromUri -> processUriInput(input.uri)
            is Input.FromBitmap -> processBitmapInput(input.bitmap, input.deviceOrientationDegrees)
        }
    }

    /**
     * Processes a photo provided as a Uri (e.g., from the gallery).
     * Reads bitmap, gets EXIF, normalizes, compresses, saves.
     */
    private suspend fun processUriInput(uri: Uri): CapturePhotoItem? =
        withContext(dispatcherProvider.io) {
            // A random UUID keeps each saved name unique within the shared photos directory.
            val photoId = "photo_${UUID.randomUUID()}"
            val displayName = "$photoId.jpeg"
            val targetDir = localStorageManager.getOldLocalPhotosDirectory()
            var finalBitmap: Bitmap? = null
            var originalBitmap: Bitmap? = null
            var success = false
            var savedSizeInBytes = 0

            // Ensure target directory exists
            if (!targetDir.exists() && !targetDir.mkdirs()) {
                Timber.e("Failed to create target directory: ${targetDir.absolutePath}")
                return@withContext null
            }
            val targetFile = File(targetDir, displayName)
            // Create a temporary file in the cache directory for processing
            val tempFile = File.createTempFile("temp_photo_", ".tmp", cacheDir)

            try {
                // Copy the URI content to the temporary file
                contentResolver.openInputStream(uri)?.use { inputStream ->
                    tempFile.outputStream().use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                } ?: throw IOException("Could not get InputStream for URI: $uri") // Throw if stream is null

                // BitmapFactory ignores EXIF orientation, so the tag is read here and applied to
                // the pixels by hand. The JPEG written later carries no orientation tag of its
                // own.
                val exifInterface = ExifInterface(tempFile.absolutePath)
                val rotationDegrees =
                    exifToDegrees(
                        exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                    )

                // Decode bitmap from the temporary file
                originalBitmap = BitmapFactory.decodeFile(tempFile.absolutePath)
                    ?: throw IOException("Failed to decode temp file: ${tempFile.absolutePath}")

                // Apply rotation
                finalBitmap = applyRotation(originalBitmap, rotationDegrees)

                // Save the final, rotated bitmap to the final target file
                success = saveBitmapToFile(
                    finalBitmap,
                    targetFile,
                    Bitmap.CompressFormat.JPEG,
                    JPEG_QUALITY
                )

            } catch (e: OutOfMemoryError) {
                Timber.e(e, "Out of memory processing gallery photo from temp file ${tempFile.name}")
                success = false
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Error processing gallery photo from temp file ${tempFile.name}: ${e.message}"
                )
                success = false
            }finally {
                // Recycle bitmaps if they are not the same instance
                if (finalBitmap != null && finalBitmap != originalBitmap) {
                    originalBitmap?.recycle()
                }

                if (success) {
                    // Store IN-MEMORY byte count before recycling final bitmap
                    savedSizeInBytes = finalBitmap?.byteCount ?: 0
                    finalBitmap?.recycle() // Recycle the result bitmap
                } else {
                    finalBitmap?.recycle()
                    if (finalBitmap != originalBitmap) {
                        originalBitmap?.recycle()
                    }
                }
                // Clean up the temporary file
                tempFile.delete()
            }

            if (success) {
                CapturePhotoItem(
                    displayName,
                    null,
                    targetFile.absolutePath,
                    finalBitmap?.width ?: 0,
                    finalBitmap?.height ?: 0,
                    savedSizeInBytes // USE the captured in-memory size
                )
            } else {
                // Removes any partial JPEG so a failed run leaves no file behind under the
                // generated name.
                targetFile.delete() // Clean up failed attempt
                null
            }
        }

    /**
     * Processes a photo provided as a Bitmap (e.g., from the camera).
     * Relies on the explicit orientation passed in.
     * Normalizes orientation based on the passed bitmap, compresses, and saves.
     */
    private suspend fun processBitmapInput(
        originalBitmap: Bitmap,
        deviceOrientationDegrees: Int
    ): CapturePhotoItem? = withContext(dispatcherProvider.io) {
        val photoId = "photo_${UUID.randomUUID()}"
        val displayName = "$photoId.jpeg"
        val targetDir = localStorageManager.getOldLocalPhotosDirectory()
        var normalizedBitmap: Bitmap? = null
        var success = false
        var savedSizeInBytes = 0

        // Ensure target directory exists
        if (!targetDir.exists() && !targetDir.mkdirs()) {
            Timber.e("Failed to create target directory: ${targetDir.absolutePath}")
            return@withContext null
        }
        val targetFile = File(targetDir, displayName)

        try {
            // Normalize based on the explicitly provided device orientation
            normalizedBitmap = originalBitmap.normalize(deviceOrientationDegrees)

            // Save the final normalized bitmap
            success = saveBitmapToFile(
                normalizedBitmap,
                targetFile,
                Bitmap.CompressFormat.JPEG,
                JPEG_QUALITY
            )

            if (success) {
                // Update EXIF orientation after successful save
                try {
                    // The pixels are already upright, so the tag is forced to NORMAL to stop
                    // viewers from rotating the image a second time. If this step fails, the saved
                    // file is still kept.
                    val fileExif = ExifInterface(targetFile.absolutePath)
                    fileExif.setAttribute(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL.toString()
                    )
                    fileExif.saveAttributes()
                    Timber.d("Set EXIF orientation to NORMAL for ${targetFile.name}")
                } catch (e: Exception) {
                    Timber.e(e, "Failed to set EXIF orientation on ${targetFile.name}")
                    // Continue even if EXIF update fails, the file is saved.
                }
            } else {
                Timber.e("Failed to save final processed bitmap from camera to ${targetFile.name}")
            }

        } catch (e: OutOfMemoryError) {
            Timber.e(e, "Out of memory processing camera bitmap ${targetFile.name}")
            success = false
        } catch (e: Exception) {
            Timber.e(e, "Error processing camera bitmap ${targetFile.name}: ${e.message}")
            success = false
        } finally {
            // Recycle bitmaps if they are not the same instance
            if (normalizedBitmap != null && normalizedBitmap != originalBitmap) {
                // The camera bitmap passed in is recycled here or below, so the caller must not
                // use it after execute returns.
                originalBitmap.recycle()
            }

            if (success) {
                // Store IN-MEMORY byte count before recycling normalized bitmap
                savedSizeInBytes = normalizedBitmap?.byteCount ?: 0
                normalizedBitmap?.recycle()
            } else {
                // Ensure bitmaps are recycled on failure too
                normalizedBitmap?.recycle()
                if (normalizedBitmap != originalBitmap) {
                    originalBitmap.recycle()
                }
            }
        }

        if (success) {
            CapturePhotoItem(
                displayName,
                null,
                targetFile.absolutePath,
                normalizedBitmap?.width ?: 0,
                normalizedBitmap?.height ?: 0,
                savedSizeInBytes
            )
        } else {
            targetFile.delete() // Clean up failed attempt
            null
        }
    }

    /**
     * Applies a rotation to a Bitmap.
     *
     * @param source The original Bitmap.
     * @param degrees The rotation angle in degrees (0, 90, 180, 270).
     * @return A new Bitmap rotated by the specified degrees, or the original Bitmap if degrees is 0.
     */
    private fun applyRotation(source: Bitmap, degrees: Int): Bitmap {
        // Returns the same instance, not a copy, when no rotation is needed.
        if (degrees == ROTATION_0) return source
        Timber.d("Applying rotation of $degrees degrees")
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        // Passing true enables filtering, which only matters for non-right-angle transforms. At
        // 90° steps, width and height swap.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Normalizes the bitmap orientation based on device orientation.
     * Assumes device data is always given in Portrait mode.
     */
    fun Bitmap.normalize(rotationDegrees: Int): Bitmap {
        val normalizedBitmap = try {
            val normalizedMatrix = Matrix()
            // Rotate the original photo data which we get from device sensors to normal data
            normalizedMatrix.setRotate(DEFAULT_PORTRAIT_ROTATION.toFloat() - rotationDegrees)
            Bitmap.createBitmap(
                this,
                0,
                0,
                width,
                height,
                normalizedMatrix,
                true
            )
        } catch (e: Exception) {
            Timber.e(e, "Error normalizing bitmap")
            // Falls back to the receiver itself, so callers can get back the very instance they
            // passed. Recycling code must compare instances before freeing both.
            this // Return original on error to prevent crash
        }

        return normalizedBitmap
    }

    /**
     * Saves a bitmap to a file.
     *
     * @param bitmap The bitmap to save.
     * @param outputFile The file to save the bitmap to.
     * @param format The format to save the bitmap in (e.g., JPEG).
     * @param quality The quality of the saved image (0-100).
     * @return True if the bitmap was saved successfully, false otherwise.
     */
    private fun saveBitmapToFile(
        bitmap: Bitmap?,
        outputFile: File,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        // A null bitmap counts as a failed save, so no file is written.
        if (bitmap == null) return false
        return try {
            val compressed = FileOutputStream(outputFile).use { fos ->
                bitmap.compress(format, quality, fos)
            }
            if (!compressed) {
                Timber.e("Bitmap compression failed for ${outputFile.absolutePath}")
                return false
            }
            Timber.d("Bitmap saved successfully to ${outputFile.absolutePath}")
            true
        } catch (e: IOException) {
            Timber.e(e, "Failed to save bitmap to ${outputFile.absolutePath} (IOException)")
            false
        } catch (e: Exception) { // Catch other potential exceptions
            Timber.e(e, "Unexpected error saving bitmap to ${outputFile.absolutePath}")
            false
        }
    }

    /**
     * Converts the EXIF orientation into degrees.
     * This is used to determine how to rotate the image based on the orientation tag.
     * @param exifOrientation The EXIF orientation tag from the image.
     * @return The rotation angle in degrees (0, 90, 180, or 270).
     */
    private fun exifToDegrees(exifOrientation: Int): Int {
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> ROTATION_90
            ExifInterface.ORIENTATION_ROTATE_180 -> ROTATION_180
            // Mirrored and transposed orientations fall through to 0, so such images are saved
            // unflipped.
            ExifInterface.ORIENTATION_ROTATE_270 -> ROTATION_270
            else -> ROTATION_0 // Default to 0 for normal or unsupported orientations
        }
    }
}
