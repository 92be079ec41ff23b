/*
 * An exception whose Type classifies entitlement failures; Type.fromMessage picks the type from an
 * Apollo error message.
 */
package com.garritix.entitlements.exceptions

data class EntitlementException(
    val type: Type,
    override val message: String? = null,
    override val cause: Throwable? = null
) : Exception(message, cause) {

    enum class Type {
        Empty,
        ApolloNoConnection,
        UnidentifiedApolloException,
        Unauthorized;

        companion object {
            private const val NO_CONNECTION = "Failed to execute GraphQL http network request"
            private const val UNAUTHORIZED = "internal system error"

            // Maps an Apollo error message to an entitlement error type.
            fun fromMessage(message: String?): Type {
                // Messages must equal a constant exactly, so a null, a differently cased or any
                // other text yields UnidentifiedApolloException.
                return when {
                    message == NO_CONNECTION -> ApolloNoConnection
                    message == UNAUTHORIZED -> Unauthorized
                    else -> UnidentifiedApolloException
                }
            }
        }
    }
}
