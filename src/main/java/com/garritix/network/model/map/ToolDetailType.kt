/*
 * Lists tool detail value kinds, which are serialized as the lowercase names "string" and
 * "number".
 */
package com.garritix.network.model.map

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class ToolDetailType {
    @SerialName("string")
    STRING,

    @SerialName("number")
    NUMBER
}
