/*
 * Status of a deep link lookup, one entry per SDK result status.
 */
package com.garritix.network.model.links

enum class DeepLinkStatusDTO {
    FOUND,
    NOT_FOUND,
    ERROR
}
