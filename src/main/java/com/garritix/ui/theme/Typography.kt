/*
 * Defines the app's text styles as private top-level TextStyle and SpanStyle values and exposes
 * them as read-only extension properties on Material3 Typography. Most values are built by copying
 * a base style and overriding its size, family, weight or color. Every getter ignores its receiver
 * and returns one shared value, so any Typography instance, including the default one below,
 * yields identical styles. TextStyle values carry paragraph line heights, while SpanStyle values
 * restyle runs inside an annotated string and have no line height.
 */
package com.garritix.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.garritix.ui.R

/**
 * Each family holds one font file, and the bold faces are separate families, so styles pick a face
 * by choosing the family.
 */
private val inter = FontFamily(
    Font(R.font.inter_regular),
)
private val interBold = FontFamily(
    Font(R.font.inter_bold),
)

private val fabriga = FontFamily(
    Font(R.font.fabriga_regular),
)
private val fabrigaBold = FontFamily(
    Font(R.font.fabriga_bold),
)

/**
 * A plain Material3 Typography with default values; the extensions below return the same styles on
 * it as on any other instance.
 */
val typography = Typography()

/**
 * Getters read their value only when called, so they may sit above it, but each copy must stay
 * below the style it copies because top-level properties initialize from top to bottom.
 */
val Typography.paragraphRegular: TextStyle
    get() = paragraphRegularStyle
/**
 * Base for paragraph text: near-black, 14sp on a 20sp line, normal weight and no font family,
 * which most copies add.
 */
private val paragraphBaseStyle = TextStyle(
    color = Color(0xFF1D1D1D),
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontWeight = FontWeight.Normal
)

val Typography.paragraphSpanRegular: SpanStyle
    get() = paragraphRegularSpanStyle

val Typography.h1bSpan: SpanStyle
    get() = h1bSpanStyle

val Typography.paragraphRegularBold: TextStyle
    get() = paragraphRegularBoldStyle
private val paragraphLargeStyle = paragraphBaseStyle.copy(
    fontSize = 17.sp,
    lineHeight = 26.sp,
    fontFamily = inter
)
/**
 * Restates the base size and line height, so it differs from the base only by the Inter family.
 */
private val paragraphRegularStyle = paragraphBaseStyle.copy(
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontFamily = inter
)

val Typography.paragraphSpanBold: SpanStyle
    get() = paragraphBoldSpanStyle

val Typography.paragraphSmall: TextStyle
    get() = paragraphSmallStyle
private val paragraphRegularBoldStyle = paragraphBaseStyle.copy(
    fontSize = 14.sp,
    lineHeight = 20.sp,
    fontFamily = interBold
)

val Typography.paragraphSmallSpanBold: SpanStyle
    get() = paragraphSmallBoldSpanStyle

val Typography.paragraphSemiBold: TextStyle
    get() = paragraphRegularSemiBold

val Typography.paragraphSmallBold: TextStyle
    get() = paragraphSmallBoldStyle

val Typography.paragraphLarge: TextStyle
    get() = paragraphLargeStyle

val Typography.h1: TextStyle
    get() = h1Style
/**
 * Built from scratch rather than copied from the base: gray, 12sp on a 14sp line.
 */
private val paragraphSmallStyle = TextStyle(
    fontFamily = inter,
    color = Color(0xFF686868),
    fontSize = 12.sp,
    lineHeight = 14.sp,
    fontWeight = FontWeight.Normal
)

val Typography.h2: TextStyle
    get() = h2Style
/**
 * Overrides only color and family, so it keeps 12sp on 14sp and FontWeight.Normal; the bold look
 * comes from the interBold font.
 */
private val paragraphSmallBoldStyle = paragraphSmallStyle.copy(color = Color(0xFF000000), fontFamily = interBold)


val Typography.h3b: TextStyle
    get() = h3bStyle
/**
 * Common to h1, h2, h3b, h4b and h5b: black, bold Fabriga, centered, with no size or line height,
 * which each copy supplies.
 */
private val hBaseStyle = TextStyle(
    color = Color(0xFF000000),
    fontFamily = fabrigaBold,
    fontWeight = FontWeight.Bold,
    textAlign = TextAlign.Center
)

val Typography.h3bWhite: TextStyle
    get() = h3bWhiteStyle
private val h1Style = hBaseStyle.copy(fontSize = 35.sp)

val Typography.h3bItalic: TextStyle
    get() = h3bItalicStyle
private val h2Style = hBaseStyle.copy(fontSize = 24.sp)

val Typography.h4: TextStyle
    get() = h4Style
private val h3bStyle = hBaseStyle.copy(fontSize = 20.sp)

val Typography.h4b: TextStyle
    get() = h4bStyle
private val h3bWhiteStyle = h3bStyle.copy(color = Color(0xFFFFFFFF))

val Typography.h5b: TextStyle
    get() = h5bStyle
/**
 * The only heading with a line height, 20sp on a 20sp line; copying h3b keeps it black, bold and
 * centered.
 */
private val h3bItalicStyle = h3bStyle.copy(fontStyle = FontStyle.Italic, lineHeight = 20.sp)

val Typography.button1: TextStyle
    get() = button1Style
/**
 * Not copied from hBaseStyle: regular Fabriga at normal weight, the light counterpart of h4bStyle
 * at the same 17sp.
 */
private val h4Style = TextStyle(
    color = Color(0xFF000000),
    fontFamily = fabriga,
    fontSize = 17.sp,
    textAlign = TextAlign.Center,
    fontWeight = FontWeight.Normal
)

val Typography.button2: TextStyle
    get() = button2Style
private val h4bStyle = hBaseStyle.copy(fontSize = 17.sp)

val Typography.button3: TextStyle
    get() = button3Style

val Typography.linkPrimary: TextStyle
    get() = linkPrimaryStyle
private val h5bStyle = hBaseStyle.copy(fontSize = 14.sp)

val Typography.linkPrimarySpan: SpanStyle
    get() = linkPrimarySpanStyle
/**
 * Color.Unspecified leaves the color to the caller or, in a Material3 Text, to the surrounding
 * content color; the three button sizes set no line height.
 */
private val buttonBaseStyle = TextStyle(
    color = Color.Unspecified,
    fontFamily = inter,
    fontWeight = FontWeight.SemiBold,
    textAlign = TextAlign.Center
)

val Typography.metaDataRegular: TextStyle
    get() = metadataBaseStyle

val Typography.metaDataBold: TextStyle
    get() = metadataBoldStyle
private val button1Style = buttonBaseStyle.copy(
    fontSize = 16.sp,
)

val Typography.displayRegular: TextStyle
    get() = displayBase

/**
 * Regular paragraph text for small text buttons, such as "Clear all".
 */
val Typography.p8r: TextStyle
    get() = paragraphRegularStyle

/**
 * The heading over a list of actions: the bold heading face at paragraph size.
 */
val Typography.subheading2: TextStyle
    get() = h5bStyle
private val button2Style = buttonBaseStyle.copy(
    fontSize = 13.sp,
)
private val button3Style = buttonBaseStyle.copy(
    fontSize = 11.sp,
)

/**
 * Blue underlined Inter on a 20sp line; linkPrimaryStyle adds 14sp and W500 weight.
 */
private val linkBase = TextStyle(
    color = Color(0xFF0065FF),
    fontFamily = inter,
    lineHeight = 20.sp,
    textDecoration = TextDecoration.Underline
)
/**
 * Display text: 50sp bold Fabriga, centered, with no weight or line height set.
 */
private val displayBase = TextStyle(
    color = Color(0xFF1D1D1D),
    fontFamily = fabrigaBold,
    fontSize = 50.sp,
    textAlign = TextAlign.Center
)

private val linkPrimaryStyle = linkBase.copy(
    fontSize = 14.sp,
    fontWeight = FontWeight.W500
)

/**
 * Repeats linkPrimaryStyle's values as a SpanStyle for links inside running text; the 20sp line
 * height cannot go in a span.
 */
private val linkPrimarySpanStyle = SpanStyle(
    color = Color(0xFF0065FF),
    fontFamily = inter,
    fontSize = 14.sp,
    fontWeight = FontWeight.W500,
    textDecoration = TextDecoration.Underline
)

private val paragraphRegularSpanStyle = SpanStyle(
    fontFamily = inter,
    color = Color(0xFF1D1D1D),
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
)

/**
 * Uses the near-black of regular text, not the gray of paragraphSmallStyle.
 */
private val paragraphSmallSpanStyle = SpanStyle(
    fontFamily = inter,
    color = Color(0xFF1D1D1D),
    fontSize = 12.sp,
    fontWeight = FontWeight.Normal,
)

private val paragraphSmallBoldSpanStyle = paragraphSmallSpanStyle.copy(
    fontFamily = interBold
)

/**
 * Span form of the h1 size at 35sp, colored gray_scale_700 instead of black.
 */
private val h1bSpanStyle = SpanStyle(
    fontFamily = fabrigaBold,
    color = gray_scale_700,
    fontSize = 35.sp,
    fontWeight = FontWeight.Bold,
)

private val paragraphBoldSpanStyle = paragraphRegularSpanStyle.copy(
    fontFamily = interBold
)

/**
 * Smallest text, 10sp on a 13sp line; metaDataRegular returns it directly and the bold copy
 * changes only the weight.
 */
private val metadataBaseStyle = TextStyle(
    color = Color(0xFF1D1D1D),
    fontFamily = inter,
    fontSize = 10.sp,
    lineHeight = 13.sp,
    fontWeight = FontWeight.Normal
)

private val metadataBoldStyle = metadataBaseStyle.copy(fontWeight = FontWeight.Bold)

/**
 * Unlike the other paragraph copies it sets no font family, so it is the base 14sp on 20sp
 * near-black with only SemiBold added.
 */
private val paragraphRegularSemiBold = paragraphBaseStyle.copy(fontWeight = FontWeight.SemiBold)
