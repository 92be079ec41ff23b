/*
 * Models a flag's resolved value as either an on/off switch or a named variant, each with an
 * optional payload. fromVariant builds one from a raw variant string.
 */
package com.garritix.featureflag

sealed class FeatureFlag {
    companion object {
        private const val ON_TREATMENT = "on"
        private const val OFF_TREATMENT = "off"

        /**
         * Matching is exact and case-sensitive, so "On" becomes a Variant rather than OnOff.
         */
        fun fromVariant(variant: String?, payload: String?): FeatureFlag {
            return when (variant) {
                ON_TREATMENT -> OnOff(enabled = true, payload = payload)
                OFF_TREATMENT -> OnOff(enabled = false, payload = payload)
                // A missing variant counts as off, so absent flags read as disabled.
                null -> OnOff(enabled = false, payload = payload)
                else -> Variant(value = variant, payload = payload)
            }
        }
    }

    data class OnOff(val enabled: Boolean, val payload: String? = null) : FeatureFlag()

    data class Variant(val value: String, val payload: String? = null) : FeatureFlag()
}
