/*
 * Maps two flags, branded or not and embed or not, to one of four copy actions, each holding an
 * analytics event name string.
 */
package com.garritix.android.ui.map.sharesettings

enum class CopyAction(val analyticsName: String) {
    BRANDED_EMBED(analyticsName = "branded_embed_url_copied"),
    BRANDED_SHARE(analyticsName = "branded_share_url_copied"),
    UNBRANDED_EMBED(analyticsName = "unbranded_embed_url_copied"),
    UNBRANDED_SHARE(analyticsName = "unbranded_share_url_copied");

    companion object {
        /**
         * Each flag pair reaches one branch; for example, isBranded false and isEmbed false falls
         * to else, giving UNBRANDED_SHARE.
         */
        fun from(isBranded: Boolean, isEmbed: Boolean): CopyAction =
            when {
                isBranded && isEmbed -> BRANDED_EMBED
                !isBranded && isEmbed -> UNBRANDED_EMBED
                isBranded && !isEmbed -> BRANDED_SHARE
                else -> UNBRANDED_SHARE
            }
    }
}
