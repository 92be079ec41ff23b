/*
 * Parcel record that is built from a JSON feature or restored from an Android Parcel, and
 * flattened into labelled display pairs. fromJson reads fixed attribute keys and fills missing
 * ones with empty strings or zero. writeToParcel and the Parcel constructor must keep the same
 * field order for a round trip to work.
 */
package com.garritix.android.model.layer.mapright

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject

data class LegacyParcel(
    val apn: String,
    val acreage: Double,
    val parcelAddress: String,
    val parcelOwner: String,
    val ownerAddress: String,
    val state: String,
    val wktCoordinates: String? = null,
    val formattedAPN: String? = null,
    val unformattedAPN: String? = null
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the first five strings are
     * asserted non-null, while the last three may come back null.
     */
    constructor(parcel: Parcel) : this(
        apn = parcel.readString()!!,
        acreage = parcel.readDouble(),
        parcelAddress = parcel.readString()!!,
        parcelOwner = parcel.readString()!!,
        ownerAddress = parcel.readString()!!,
        state = parcel.readString()!!,
        wktCoordinates = parcel.readString(),
        formattedAPN = parcel.readString(),
        unformattedAPN = parcel.readString()
    )

    /**
     * The APN entry is the combined text from formattedAPN(), not the raw apn field.
     */
    fun toKeyValuePairs() = mapOf(
        APN_KEY to formattedAPN(),
        ACREAGE_KEY to acreage.toString(),
        PARCEL_ADDRESS_KEY to parcelAddress,
        OWNER_KEY to parcelOwner,
        OWNER_ADDRESS_KEY to ownerAddress,
        STATE_KEY to state
    )

    /**
     * Falls back to apn when formattedAPN is null. A blank result gives "" even if unformattedAPN
     * is set. For example, "12-34" with "1234" gives "12-34 (1234)".
     */
    private fun formattedAPN(): String {
        val formatAPN = formattedAPN ?: apn
        return if (formatAPN.isBlank()) {
            ""
        } else if (unformattedAPN == null) {
            formatAPN
        } else {
            "$formatAPN ($unformattedAPN)"
        }
    }

    override fun describeContents() = 0

    /**
     * Order must match the Parcel constructor; changing one without the other shifts every field
     * read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(apn)
        dest.writeDouble(acreage)
        dest.writeString(parcelAddress)
        dest.writeString(parcelOwner)
        dest.writeString(ownerAddress)
        dest.writeString(state)
        dest.writeString(wktCoordinates)
        dest.writeString(formattedAPN)
        dest.writeString(unformattedAPN)
    }

    companion object {
        const val APN_KEY = "APN"
        const val ACREAGE_KEY = "Acreage"
        const val PARCEL_ADDRESS_KEY = "Parcel Address"
        const val OWNER_KEY = "Owner"
        const val OWNER_ADDRESS_KEY = "Owner Address"
        const val STATE_KEY = "State"

        private const val ELEMENT_SPACE_SEPARATOR = " "
        private const val ELEMENT_COMMA_SEPARATOR = ", "

        private const val PARCEL_ID_KEY = "PARCEL_ID"
        private const val ADDRESS_NUMBER_KEY = "ADDR_NUMBE"
        private const val FIRST_ADDRESS_STREET_KEY = "ADDR_ST_01"
        private const val SECOND_ADDRESS_STREET_KEY = "ADDR_ST_03"
        private const val CITY_KEY = "SITUS_CITY"
        private const val ZIP_CODE_KEY = "ZIP_CODE"
        private const val MAIL_ADDRESS_KEY = "MAIL_ADDRE"
        private const val SECOND_MAIL_ADDRESS_KEY = "MAIL_AD_02"
        private const val CALC_ACREAGE_KEY = "CALC_ACREA"

        /**
         * The parcel id goes into apn, and wktCoordinates, formattedAPN and unformattedAPN stay
         * null. For example, number "12", street "Main", blank second street, city "Town", state
         * "ST" and blank zip give "12 Main, Town, ST", because empty parts are dropped at both
         * join levels.
         */
        fun fromJson(json: JsonObject): LegacyParcel {
            val formattedAPN = json.getString(PARCEL_ID_KEY)
            val acreage = json.getDouble(CALC_ACREAGE_KEY)
            val address = joinWithSeparator(
                listOfNotNull(
                    json.getFromKeys(
                        listOf(
                            ADDRESS_NUMBER_KEY,
                            FIRST_ADDRESS_STREET_KEY,
                            SECOND_ADDRESS_STREET_KEY
                        ),
                        separator = ELEMENT_SPACE_SEPARATOR
                    ),
                    json.getFromKeys(listOfNotNull(CITY_KEY, STATE_KEY, ZIP_CODE_KEY))
                )
            )
            // Looks up "OWNER" in the JSON, while the display key keeps "Owner".
            val owner = json.getString(OWNER_KEY.uppercase())
            val ownerAddress = json.getFromKeys(listOfNotNull(MAIL_ADDRESS_KEY, SECOND_MAIL_ADDRESS_KEY))
            val state = json.getString(STATE_KEY)
            return LegacyParcel(formattedAPN, acreage, address, owner, ownerAddress, state)
        }

        /**
         * A missing key yields "" so callers can filter it out when joining.
         */
        private fun JsonObject.getString(key: String): String = this[key]?.asString ?: ""

        /**
         * A missing key yields 0.0 acreage.
         */
        private fun JsonObject.getDouble(key: String): Double = this[key]?.asDouble ?: 0.0

        private fun JsonObject.getFromKeys(
            keys: List<String>,
            separator: String = ELEMENT_COMMA_SEPARATOR
        ): String {
            val list = keys.map { getString(it) }
            return joinWithSeparator(list, separator)
        }

        private fun joinWithSeparator(
            list: List<String>,
            separator: String = ELEMENT_COMMA_SEPARATOR
        ): String {
            // Empty strings are removed before joining, so no doubled or trailing separators
            // appear.
            return list.filter { it.isNotEmpty() }.joinToString(separator)
        }

        /**
         * Placeholder used when no parcel data is available.
         */
        fun defaultLegacyParcel(): LegacyParcel {
            return LegacyParcel("-", 0.0, "", "", "", "Montana")
        }

        /**
         * Static creator required by the Parcelable contract so the platform can rebuild instances
         * via the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LegacyParcel> = object : Parcelable.Creator<LegacyParcel> {
            override fun createFromParcel(source: Parcel): LegacyParcel = LegacyParcel(source)
            override fun newArray(size: Int): Array<LegacyParcel?> = arrayOfNulls(size)
        }
    }
}
