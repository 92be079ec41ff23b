/*
 * Marks the error returned when an image lookup yields no bitmap.
 */
package com.garritix.android.domain.images

class ImageNotFoundException: Exception()
