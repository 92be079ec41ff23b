package com.garritix.network.service.links

/**
 * Deep-link failure tagged as empty, malformed or AppsFlyer-originated; as a data class, its
 * equality compares type, message and cause.
 */
data class DeepLinkException(
    val type: Type,
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception(message, cause) {
    enum class Type {
        Empty,
        WrongFormat,
        AppsFlyer
    }
}
