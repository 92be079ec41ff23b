/*
 * Holds one parcel's attributes, its raw coordinate forms and the display sections built from
 * ParcelDataSection and ParcelDataItem, and carries them across Android Parcel boundaries. The
 * companion factories build placeholder instances marked with a sentinel id, which hasData reports
 * as empty. writeToParcel and CREATOR must keep the same field order, and nested sections use
 * their own writers and creators. Two point helpers turn the comma-separated string and the nested
 * parsedCoordinates lists into LandIdPoint values.
 */
package com.garritix.model.layer.parcels

import android.os.Parcel
import android.os.Parcelable
import com.garritix.model.map.base.MapLayerInfo
import com.garritix.model.map.geometry.LandIdPoint
import timber.log.Timber

/**
 * parsedCoordinates is untyped; getParcelBounds expects its first element to be a list of
 * two-number lists.
 */
class ParcelData constructor(
    val parcelId: String,
    val apn: String,
    val acreage: Double,
    var parcelAddress: String,
    val parcelOwner: String,
    val state: String,
    val coordinates: String = "",
    val wktCoordinates: String = "",
    val parsedCoordinates: List<Any> = listOf(),
    val sections: List<ParcelDataSection> = listOf(),
    var isLocation: Boolean = false
): Parcelable {

    companion object {
        /**
         * Sentinel id shared by all three factories; hasData treats it as meaning no data.
         */
        private const val PARCEL_NO_INFO_ID = "PARCEL_NO_INFO_ID"
        private const val LAND_INFORMATION_TITLE = "Land information"
        private const val LAND_INFORMATION_KEY = "land_info"

        fun defaultEmptyData(isLocation: Boolean = false) = ParcelData(
            parcelId = PARCEL_NO_INFO_ID,
            apn = "",
            acreage = 0.0,
            parcelAddress = "",
            parcelOwner = "",
            state = "",
            isLocation = isLocation,
        )

        /**
         * When coordinates is null the result has empty coordinates and no sections. Otherwise it
         * gets one "Land information" section holding a single copyable, truncated small item
         * whose value is the coordinate string.
         */
        fun defaultNoParcelInfo(coordinates: String?, isLocation: Boolean = false) = ParcelData(
            parcelId = PARCEL_NO_INFO_ID,
            apn = "",
            acreage = 0.0,
            parcelAddress = "",
            parcelOwner = "",
            state = "",
            coordinates = coordinates ?: "",
            sections = coordinates?.let {
                listOf(
                    ParcelDataSection(
                        sectionTitle = LAND_INFORMATION_TITLE,
                        sectionKey = LAND_INFORMATION_KEY,
                        smallItems = listOf(
                            ParcelDataItem(
                                "",
                                "",
                                null,
                                null,
                                coordinates,
                                blurred = false,
                                copyable = true,
                                truncate = true
                            )
                        ),
                        bigItems = listOf()
                    )
                )
            } ?: listOf(),
            isLocation = isLocation,
        )

        /**
         * Same fields as defaultEmptyData, with isLocation left at its default of false.
         */
        fun defaultUnattributedParcel() = ParcelData(
            parcelId = PARCEL_NO_INFO_ID,
            apn = "",
            acreage = 0.0,
            parcelAddress = "",
            parcelOwner = "",
            state = ""
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelData> = object : Parcelable.Creator<ParcelData> {
            // Reads fields in exactly the order writeToParcel writes them, so changing one side
            // without the other shifts every later read. Strings use !! because the writer only
            // stores non-null property values.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) = ParcelData(
                parcelId = source.readString()!!,
                apn = source.readString()!!,
                acreage = source.readDouble(),
                parcelAddress = source.readString()!!,
                parcelOwner = source.readString()!!,
                state = source.readString()!!,
                coordinates = source.readString()!!,
                wktCoordinates = source.readString()!!,
                // Values are kept as read, including nulls
                parsedCoordinates = List(source.readInt()) { source.readValue(ParcelData::class.java.classLoader) } as List<Any>,
                sections = List(source.readInt()) { ParcelDataSection.CREATOR.createFromParcel(source) },
                isLocation = source.readInt() != 0
            )

            override fun newArray(size: Int): Array<ParcelData?> = arrayOfNulls(size)
        }
    }

    /**
     * pinId, pinCoordinates and layersInfo are not written to the Parcel, so an instance recreated
     * by CREATOR has them null.
     */
    var pinId: String? = null
    var pinCoordinates: LandIdPoint? = null
    val parcelInfoAddress: String get() = parcelAddress
    val parcelInfoAcres: String get() = acreage.toString()
    var layersInfo: MapLayerInfo? = null

    /**
     * Returns false for blank ids and for the sentinel, so every factory-built instance reports no
     * data.
     */
    fun hasData(): Boolean = parcelId.isNotBlank() && parcelId != PARCEL_NO_INFO_ID

    /**
     * Splits coordinates on commas and passes the second field as the first argument to
     * fromLngLat. For example, "12.5,-3.0" gives fromLngLat(-3.0, 12.5).
     */
    fun getLandIdPoint(): LandIdPoint? {
        return try {
            val coordinatesList = coordinates.split(',')
            LandIdPoint.fromLngLat(
                coordinatesList[1].toDouble(),
                coordinatesList[0].toDouble()
            )
        } catch (e: Exception) {
            // Empty, single-field or non-numeric coordinates throw inside the try. The error is
            // logged and null is returned instead of being passed up.
            Timber.e(e)
            return null
        }
    }

    /**
     * Uses only the first element of parsedCoordinates as a list of points. For example,
     * [[[1.0,2.0],[3.0,4.0]]] yields fromLngLat(1.0, 2.0) then fromLngLat(3.0, 4.0). An empty or
     * non-list first element gives an empty list, and entries that are not lists are skipped.
     */
    fun getParcelBounds(): List<LandIdPoint> {
        val bounds = mutableListOf<LandIdPoint>()
        (parsedCoordinates.firstOrNull() as? List<*>)?.forEach { point ->
            (point as? List<*>)?.let {
                bounds.add(LandIdPoint.fromLngLat((it.firstOrNull() as Double), (it[1] as Double)))
            }
        }
        return bounds
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parcelId)
        dest.writeString(apn)
        dest.writeDouble(acreage)
        dest.writeString(parcelAddress)
        dest.writeString(parcelOwner)
        dest.writeString(state)
        dest.writeString(coordinates)
        dest.writeString(wktCoordinates)
        // The count comes before the values so CREATOR knows how many readValue calls to make.
        dest.writeInt(parsedCoordinates.count())
        for (parsedCoordinate in parsedCoordinates) {
            dest.writeValue(parsedCoordinate)
        }
        // Sections are written inline by their own writer, which ParcelDataSection.CREATOR mirrors
        // on the read side.
        dest.writeInt(sections.count())
        for (section in sections) {
            section.writeToParcel(dest, flags)
        }
        // The Boolean is stored as 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (isLocation) 1 else 0)
    }
}
