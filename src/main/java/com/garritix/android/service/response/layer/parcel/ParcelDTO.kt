/*
 * Deserializes a parcel JSON record whose fields may all be null and converts it into a ParcelData
 * model, filling defaults for missing values. toModel parses acreage, turns the WKT geometry into
 * a list with WktParser, maps each section, and takes its APN value from
 * checkForUnattributedParcel.
 */
package com.garritix.android.service.response.layer.parcel

import com.garritix.android.helper.WktParser
import com.garritix.model.layer.parcels.ParcelData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ParcelDTO(
    @SerialName("parcel_id")
    val parcelId: String?,
    val apn: String?,
    val apn2: String?,
    val acreage: String?,
    @SerialName("formatted_apn")
    val formattedApn: String?,
    @SerialName("geom_as_wkt")
    val geomAsWkt: String?,
    @SerialName("parcel_address")
    val parcelAddress: String?,
    val coordinates: String?,
    val state: String?,
    @SerialName("unformatted_apn")
    val unformattedApn: String?,
    @SerialName("owner_name")
    val ownerName: String?,
    val sections: List<ParcelDataSectionDTO>?
) {
    /**
     * Missing or non-numeric acreage such as "12.5a" becomes 0.0, and a null geometry yields an
     * empty list.
     */
    fun toModel(): ParcelData = ParcelData(
        parcelId ?: "PARCEL_NO_INFO_ID",
        checkForUnattributedParcel(),
        acreage?.toDoubleOrNull() ?: 0.0,
        parcelAddress ?: "",
        ownerName ?: "",
        state ?: "",
        coordinates ?: "",
        geomAsWkt ?: "",
        geomAsWkt?.let { WktParser.parseParcelWKT(it) } ?: listOf(),
        sections?.map { it.toModel() } ?: listOf()
    )

    /*
    * checks first if sections list contains item that it has owner_info section and the content.smallItems is not empty
    * if section does not exist you can check if all the APN fields are empty or blank
    * */
    private fun checkForUnattributedParcel(): String {
        // Only an owner_info section with non-empty smallItems counts.
        val sectionOwnerInfo = sections?.firstOrNull { it.sectionKey == "owner_info" && !it.content?.smallItems.isNullOrEmpty() }
        return if (sectionOwnerInfo != null ){
            // Elvis only skips null, so a blank but non-null apn is returned in place of apn2.
            val apn = apn ?: apn2 ?: ""
            apn
        }else if((apn.isNullOrBlank() && apn2.isNullOrBlank() && formattedApn.isNullOrBlank() && unformattedApn.isNullOrBlank())){
            "UNATTRIBUTED_PARCEL"
        }else {
            // This is reached when some APN field is non-blank; if only formattedApn or
            // unformattedApn is set, it returns "".
            val apn = apn ?: apn2 ?: ""
            apn
        }
    }
}
