/*
 * Carries a map pin's id, address, notes, parcel data, point and photo lists, and moves them
 * through an Android Parcel. Photos sit in one map under two fixed keys; each getter returns a
 * fresh ArrayList copy, and each setter replaces the whole list. isPinUpdated compares this pin
 * with an original and stores the results in the two updated flags, which are parcelled along with
 * the other fields. writeToParcel and Creator must handle the fields in the same order.
 */
package com.garritix.android.model.map.pin

import android.os.Parcel
import android.os.Parcelable
import com.garritix.model.layer.parcels.ParcelData
import com.garritix.model.map.geometry.LandIdPoint

class PinInfo(
    val id: String? = null,
    var address: String? = null,
    var notes: String? = null,
    var parcelInfo: ParcelData? = null,
    var photos: MutableMap<String, List<String>> = mutableMapOf(),
    val point: LandIdPoint,
    var notesUpdated: Boolean = false,
    var photosUpdated: Boolean = false,
) : Parcelable {

    /**
     * Each read builds a new copy, so adding to the result leaves photos unchanged; a missing key
     * gives an empty list.
     */
    val localPhotos: ArrayList<String>
        get() = photos[LOCAL_PHOTOS_KEY]?.let { ArrayList(it) } ?: ArrayList()

    fun setLocalPhotos(localPhotos: List<String>) {
        photos[LOCAL_PHOTOS_KEY] = localPhotos
    }

    fun setRemotePhotos(remotePhotos: List<String>) {
        photos[REMOTE_PHOTOS_KEY] = remotePhotos
    }

    val remotePhotos: ArrayList<String>
        get() = photos[REMOTE_PHOTOS_KEY]?.let { ArrayList(it) } ?: ArrayList()

    /**
     * The || short-circuits: when photos differ, areNotesUpdated is not called and notesUpdated
     * keeps its earlier value.
     */
    fun isPinUpdated(originalPinInfo: PinInfo?): Boolean =
        arePhotosUpdated(originalPinInfo) || areNotesUpdated(originalPinInfo)

    private fun arePhotosUpdated(originalPinInfo: PinInfo?): Boolean {
        // Comparing as sets ignores order and duplicates, so [a, a, b] against an original [b, a]
        // counts as unchanged; a null original gives null on the right, so the result is true.
        photosUpdated =
            localPhotos.toSet() != originalPinInfo?.localPhotos?.toSet() ||
                    remotePhotos.toSet() != originalPinInfo?.remotePhotos?.toSet()
        return photosUpdated
    }

    private fun areNotesUpdated(originalPinInfo: PinInfo?): Boolean {
        // Null and empty notes count as equal, so notes that were null and are now "" are not an
        // update.
        val newNotes = notes ?: ""
        val origNotes = originalPinInfo?.notes ?: ""
        notesUpdated = newNotes != origNotes
        return notesUpdated
    }

    companion object {
        const val LOCAL_PHOTOS_KEY = "localPhotos"
        const val REMOTE_PHOTOS_KEY = "remotePhotos"

        fun fromLandIdPoint(
            point: LandIdPoint,
            address: String? = null,
            notes: String? = null,
            parcelData: ParcelData? = null,
        ) = PinInfo(
            point = point,
            address = address,
            notes = notes,
            parcelInfo = parcelData,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PinInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The photos map goes out as its entry count followed by key and list pairs; createFromParcel
     * reads that same layout back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(address)
            writeString(notes)
            writeParcelable(parcelInfo, flags)
            writeInt(photos.size)
            for ((key, value) in photos) {
                writeString(key)
                writeStringList(value)
            }
            writeSerializable(point)
            writeInt(if (notesUpdated) 1 else 0)
            writeInt(if (photosUpdated) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PinInfo> {
        override fun createFromParcel(source: Parcel): PinInfo {
            return PinInfo(
                id = source.readString(),
                address = source.readString(),
                notes = source.readString(),
                parcelInfo = source.readParcelable(PinInfo::class.java.classLoader),
                photos = source.run {
                    // This count says how many key and list pairs follow.
                    val size = readInt()
                    // Entries are stored as read, without null checks
                    @Suppress("UNCHECKED_CAST")
                    (LinkedHashMap<String?, List<String>?>(size).apply {
                        repeat(size) {
                            val key = readString()
                            val value = createStringArrayList()
                            put(key, value)
                        }
                    } as MutableMap<String, List<String>>)
                },
                point = source.readSerializable() as LandIdPoint,
                notesUpdated = source.readInt() != 0,
                photosUpdated = source.readInt() != 0,
            )
        }

        /**
         * Returns an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<PinInfo?> {
            return arrayOfNulls(size)
        }
    }
}
