/*
 * Holds layer info rows as groups, each a list of MapLayerInfoData, plus untyped feature
 * coordinates, and makes them Parcelable by hand. Writing emits the group count, then each group's
 * size and items, then the coordinate count and values; the nested Creator reads them back in
 * exactly that order, so both sides must change together. Each item is written by its own
 * writeToParcel and read back by MapLayerInfoData.CREATOR.
 */
package com.garritix.model.map.base

import android.os.Parcel
import android.os.Parcelable

data class MapLayerInfo(
    val data: List<List<MapLayerInfoData>>,
    val featureCoordinates: List<Any> = emptyList()
) : Parcelable {

    /**
     * Rebuilt on every access by joining the groups in order, so groups of 2 and 3 items give a
     * list of 5.
     */
    val flattenedData: List<MapLayerInfoData>
        get() = data.flatten()

    // Each inner list is written as its size followed by its items; coordinates are written as raw values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (list in data) {
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(featureCoordinates.size)
        for (coordinate in featureCoordinates) {
            parcel.writeValue(coordinate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MapLayerInfo> {
        override fun createFromParcel(parcel: Parcel): MapLayerInfo {
            val dataSize = parcel.readInt()
            val data = ArrayList<List<MapLayerInfoData>>(dataSize)
            repeat(dataSize) {
                val listSize = parcel.readInt()
                val dataList = ArrayList<MapLayerInfoData>(listSize)
                repeat(listSize) {
                    dataList.add(MapLayerInfoData.CREATOR.createFromParcel(parcel))
                }
                data.add(dataList)
            }
            val coordinatesSize = parcel.readInt()
            val featureCoordinates = ArrayList<Any?>(coordinatesSize)
            repeat(coordinatesSize) {
                // Passing this class's loader lets readValue resolve Parcelable or other app
                // classes among the coordinates.
                featureCoordinates.add(parcel.readValue(MapLayerInfo::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return MapLayerInfo(data, featureCoordinates as List<Any>)
        }

        override fun newArray(size: Int): Array<MapLayerInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MapLayerInfo> = Creator()
    }
}
