/*
 * Holds four nullable lists of strings (enabled, disabled, highlighted and bold), which
 * kotlinx.serialization encodes and decodes under the property names.
 */
package com.garritix.network.model.subscription

import kotlinx.serialization.Serializable

@Serializable
data class PromotionalItemsDTO(
    val enabled: ArrayList<String>?,
    val disabled: ArrayList<String>?,
    val highlighted: ArrayList<String>?,
    val bold: ArrayList<String>?,
)
