/*
 * A pin's details (id, optional title, address, optional bitmap or image URL, notes and
 * coordinates) are carried as a Parcelable so they can pass through Android parcels; CREATOR
 * rebuilds an item by reading fields back in the same order writeToParcel wrote them.
 */
package com.garritix.android.ui.profile.pins.view

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.garritix.model.map.geometry.LandIdPoint

data class PinInfoItem(
    val id: String,
    val title: String? = null,
    val address: String,
    val image: Bitmap? = null,
    val imageUrl: String? = null,
    val notes: String,
    val coordinates: LandIdPoint
): Parcelable {

    companion object CREATOR : Parcelable.Creator<PinInfoItem>{
        override fun createFromParcel(parcel: Parcel): PinInfoItem {
            // Reads must follow the write order exactly; the !! on id, address and notes throws if
            // the parcel holds null there.
            return PinInfoItem(
                id = parcel.readString()!!,
                title = parcel.readString(),
                address = parcel.readString()!!,
                image = parcel.readParcelable(PinInfoItem::class.java.classLoader),
                imageUrl = parcel.readString(),
                notes = parcel.readString()!!,
                coordinates = parcel.readSerializable() as LandIdPoint
            )
        }

        override fun newArray(size: Int): Array<PinInfoItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(id)
            writeString(title)
            writeString(address)
            // A null bitmap is written as a null marker, so readParcelable returns null for it.
            writeParcelable(image, flags)
            writeString(imageUrl)
            writeString(notes)
            // Coordinates go through Java serialization and are cast back to LandIdPoint on read.
            writeSerializable(coordinates)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field is a file descriptor.
        return 0
    }
}
