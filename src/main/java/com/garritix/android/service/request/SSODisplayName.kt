package com.garritix.android.service.request

import kotlinx.serialization.Serializable

/**
 * Model representing Display Name as a single string returned by
 * SSO Providers like Apple.
 *
 * Will map the display name into [firstName] and [lastName].
 */
@Serializable
data class SSODisplayName(
    val firstName: String? = null,
    val lastName: String? = null
) {
    companion object {
        fun fromAppleDisplayName(displayName: String?): SSODisplayName? {
            displayName?.let {
                // Splitting happens before '+' becomes a space, so "Mary+Ann Lee" gives first
                // "Mary Ann", last "Lee". Middle parts are dropped: "Ann Marie Smith" gives "Ann"
                // and "Smith".
                val displayNameComponents = displayName.split(' ')
                return if (displayNameComponents.size < 2) {
                    // just keep the whole name on firstname
                    SSODisplayName(
                        firstName = displayName.replace(
                            '+',
                            ' '
                        )
                    )
                } else {
                    SSODisplayName(
                        firstName = displayNameComponents.first().replace(
                            '+',
                            ' '
                        ),
                        lastName = displayNameComponents.last().replace(
                            '+',
                            ' '
                        )
                    )
                }
            }

            // A null display name yields null rather than an empty name.
            return null
        }
    }
}
