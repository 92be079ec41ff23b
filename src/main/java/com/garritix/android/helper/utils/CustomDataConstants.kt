/*
 * Holds the property key strings for the thumbnail, xml and status of custom data.
 */
package com.garritix.android.helper.utils

object CustomDataConstants {

    const val PROPERTY_THUMBNAIL = "thumbnail"
    const val PROPERTY_XML = "xml"
    const val PROPERTY_STATUS = "status"
}
