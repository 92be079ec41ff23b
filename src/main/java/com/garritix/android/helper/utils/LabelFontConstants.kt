/*
 * For each font family, links the name the server reports to the codes for its regular, italic and
 * bold faces, and also names the three style strings.
 */
package com.garritix.android.helper.utils

object LabelFontConstants {
    const val OPEN_SANS_FONT_SERVER_RESPONSE = "openSans"
    const val OPEN_SANS_REGULAR_CODE = "Open Sans Regular"
    const val OPEN_SANS_ITALIC_CODE = "Open Sans Italic"
    const val OPEN_SANS_BOLD_CODE = "Open Sans Bold"

    /**
     * The impact family maps to League Gothic codes rather than to a face that carries the Impact
     * name.
     */
    const val IMPACT_FONT_SERVER_RESPONSE = "impact"
    const val IMPACT_REGULAR_CODE = "League Gothic Regular"
    const val IMPACT_ITALIC_CODE = "League Gothic Italic"
    const val IMPACT_BOLD_CODE = "League Gothic Regular"

    const val ALLER_FONT_SERVER_RESPONSE = "aller"
    const val ALLER_REGULAR_CODE = "Aller Regular"
    const val ALLER_ITALIC_CODE = "Aller Italic"
    const val ALLER_BOLD_CODE = "Aller Bold"

    const val FONT_STYLE_REGULAR = "regular"
    const val FONT_STYLE_ITALIC = "italic"
    const val FONT_STYLE_BOLD = "bold"
}
