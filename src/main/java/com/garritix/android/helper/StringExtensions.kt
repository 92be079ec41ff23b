/*
 * Supplies String helpers for null-safe defaults, character swaps, span styling, Compose link
 * annotation, and turning strings into map source options, plan codes and colors. Each span helper
 * builds a fresh SpannableString from the receiver. boldedText hands off to spannableText, which
 * takes its offsets from substr. Lookups that find no match fall back to a default value or an
 * empty string, except the plan code mapping, which throws.
 */
package com.garritix.android.helper

import android.content.Context
import android.graphics.Color.parseColor
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

import com.mapbox.maps.extension.style.sources.generated.Encoding
import com.mapbox.maps.extension.style.sources.generated.Scheme
import com.garritix.android.R
import com.garritix.android.domain.subscription.MissingSubscriptionInfoException
import com.garritix.common.utils.indexOfFirstOrNull
import com.garritix.ui.theme.linkPrimarySpan

import java.net.URL
import java.util.Locale

import timber.log.Timber

/**
 * True for null, for an empty string, or for one made only of whitespace.
 */
fun String?.isTextBlank(): Boolean = this == null || this.isBlank()

fun String.featureFormat(): String {
    // Removes every double quote anywhere in the string, not just the surrounding ones.
    return this.replace("\"", "")
}

fun String.trackColor(): String {
    // Every hyphen becomes an underscore, e.g. "dark-red" gives "dark_red".
    return this.replace("-", "_")
}

fun String?.value(): String {
    return this ?: ""
}

fun String.boldedText(text: String): SpannableString {
    return this.spannableText(StyleSpan(Typeface.BOLD), text)
}

/**
 * Styles only the first occurrence of subText, e.g. "Hello world".boldedText("world") gets start 6
 * and end 11 from substr.
 */
fun String.spannableText(span: Any, subText: String): SpannableString {
    val spannable = SpannableString(this)
    val (start, end) = this.substr(subText)
    // When subText is absent, substr returns a start of -1, so the text comes back without a span
    // instead of getting one at a negative index.
    if (start < 0) return spannable
    spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * Styles the range from fromIndex up to, but not including, toIndex, which is the whole string by
 * default; both indexes must lie within the string.
 */
fun String.setAsLink(
    context: Context,
    fromIndex: Int = 0,
    toIndex: Int = this.length,
    linkStyleId: Int = R.style.Text_Metadata_Link
): SpannableString {
    val spannable = SpannableString(this)
    spannable.setSpan(
        TextAppearanceSpan(context, linkStyleId),
        fromIndex,
        toIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spannable
}

fun String.setAsUnderlinedLink(
    context: Context,
    fromIndex: Int = 0,
    toIndex: Int = this.length,
    linkStyleId: Int = R.style.Text_Metadata_Link
): SpannableString {
    // Builds on setAsLink so the underline covers exactly the styled range.
    val spannable = this.setAsLink(context, fromIndex, toIndex, linkStyleId)
    spannable.setSpan(
        UnderlineSpan(),
        fromIndex,
        toIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spannable
}

/**
 * Returns the first index of needle and the exclusive end index; when needle is not found the pair
 * is (-1, needle.length - 1), and an empty needle gives (0, 0).
 */
fun String.substr(needle: String): Pair<Int, Int> {
    val start = this.indexOf(needle)
    return Pair(start, start + needle.length)
}

/**
 * Splitting on a single space keeps the empty tokens made by repeated spaces, so the join restores
 * the original spacing; "new  york" becomes "New  York".
 */
fun String.capitalizeWords() = split(" ").joinToString(" ") { original ->
    when {
        // Only a lowercase first character is title-cased with Locale.ROOT, and the rest of the
        // word is left unchanged, so "aBc" becomes "ABc".
        original.length > 0 -> if (original[0].isLowerCase()) {
            buildString {
                append(original[0].titlecase(Locale.ROOT))
                append(original.substring(1))
            }
        } else original
        else -> original
    }
}

fun String.removeHashFromColor(): String {
    return this.replace("#","")
}

/**
 * Both the URL constructor and toURI must succeed; any exception, such as one for an unknown
 * protocol or a space in the text, gives false.
 */
fun String.isValidURL() = try {
    URL(this).toURI()
    true
} catch (e: Exception) {
    false
}

fun String.toMapboxScheme(): Scheme {
    return when (this) {
        // Any string other than the TMS value, including an empty one, falls back to XYZ.
        Scheme.TMS.value -> Scheme.TMS
        else -> Scheme.XYZ
    }
}

fun String.toMapboxEncoding(): Encoding {
    return when (this) {
        Encoding.TERRARIUM.value -> Encoding.TERRARIUM
        else -> Encoding.MAPBOX
    }
}

/**
 * states and stateAbbreviations are parallel lists. The abbreviation is taken at the index of the
 * first exact, case-sensitive match, so the second list needs an entry at that index. A name that
 * is not found gives "".
 */
fun String.getStateAbbreviation(
    states: List<String>,
    stateAbbreviations: List<String>
): String {
    val indexOfState = states.indexOfFirstOrNull { it == this }
    return if (indexOfState != null) return stateAbbreviations[indexOfState] else ""
}

@Throws(MissingSubscriptionInfoException::class)
fun String.toRecurlyPlanCode(): String {
    // Branches are tested in order and the first substring match wins, so a receiver holding
    // several keys maps to the earliest one. No match throws MissingSubscriptionInfoException.
    return when {
        contains("discover_monthly") -> "discover-monthly"
        contains("discover_annual") -> "discover-annual"
        contains("basic_premium_monthly") -> "basic-premium-monthly"
        contains("basic_premium_annual") -> "basic-premium-annual"
        contains("p_monthly") -> "p-monthly"
        contains("p_annual") -> "p-annual"
        contains("pu_monthly") -> "pu-monthly"
        contains("pu_annual") -> "pu-annual"
        else -> throw MissingSubscriptionInfoException()
    }
}

fun String?.useNonBreakingSpace(): String {
    // Null becomes an empty string, and only ASCII spaces are swapped for U+00A0, so tabs stay.
    return (this ?: "").replace(' ', '\u00A0')
}

/**
 * Composable because it reads MaterialTheme typography for the link style.
 */
@Composable
fun String.linkify(): AnnotatedString {
    return buildAnnotatedString {
        append(this@linkify)

        // The SpannableString holds the same text that was appended, so offsets of the spans
        // Linkify finds apply unchanged to the annotated string.
        val spannableString = SpannableString(this@linkify)
        Linkify.addLinks(spannableString, Linkify.WEB_URLS)

        spannableString.getSpans(0, spannableString.length, URLSpan::class.java).forEach { urlSpan ->
            val spanStart = spannableString.getSpanStart(urlSpan)
            val spanEnd = spannableString.getSpanEnd(urlSpan)
            addStyle(MaterialTheme.typography.linkPrimarySpan, start = spanStart, end = spanEnd)
            // The "url" tag carries the link target, so a click handler can look up the URL at a
            // tapped offset.
            addStringAnnotation(
                tag = "url",
                annotation = urlSpan.url,
                start = spanStart,
                end = spanEnd,
            )
        }
    }
}

/**
 * Will return [Color.Unspecified] if this String is not a valid color Hex
 *
 * @receiver Hex string format e.g. #FF0000
 */
fun String.toColor(): Color {
    return try {
        Color(
            color = parseColor(this),
        )
    } catch (ex: IllegalArgumentException) {
        // A bad hex string is logged and mapped to the fallback rather than thrown to the caller.
        Timber.e(ex)
        Color.Unspecified
    }
}
