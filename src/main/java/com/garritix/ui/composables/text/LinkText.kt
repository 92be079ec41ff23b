/*
 * Builds one annotated string from an ordered list of components and shows it in a single Compose
 * Text. Each component is handled by its type. Plain text is appended as is. The two helpers wrap
 * text in a URL or clickable link annotation coloured links_300. Each helper returns its own
 * AnnotatedString, which LinkText then appends, so each link spans only its own text. A link
 * component whose url or tag is null adds nothing.
 */
package com.garritix.ui.composables.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.garritix.ui.theme.links_300
import com.garritix.ui.theme.paragraphRegular
import com.garritix.ui.theme.white

/**
 * LinkText
 * - Component displays text with or without clickable URL
 * - URL links may be underlined or not; custom links are underlined and run their action when clicked
 *
 * Use:
 * - Specify components as described in LinkTextComponent class
 * - In case you need special style for the entire text, use the style param.
 */
@Composable
fun LinkText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: TextAlign = TextAlign.Start,
    components: List<LinkTextComponent>
) {
    // Components are appended in list order, so the visible text is their concatenation. An empty
    // list gives an empty Text.
    val linkText = buildAnnotatedString {
        components.forEach { component ->
            val componentText: CharSequence? = when (component.type) {
                LinkTextType.Normal ->
                    component.text

                // If the url is null this yields null, and the component is dropped along with its
                // text instead of being shown as plain text.
                LinkTextType.URL ->
                    component.url?.let { url ->
                        linkURLText(url = url, text = component.text, isUnderlined = false)
                    }

                LinkTextType.UnderlinedURL ->
                    component.url?.let { url ->
                        linkURLText(url = url, text = component.text, isUnderlined = true)
                    }

                // Needs a non-null tag. The component's action becomes the click handler.
                LinkTextType.CustomLink ->
                    component.tag?.let { tag ->
                        customLinkText(tag = tag, text = component.text, onClick = component.action)
                    }
            }
            // Appending an AnnotatedString keeps its link annotations, moved to this position. A
            // plain String is added without styling.
            componentText?.let { append(it) }
        }
    }

    Text(
        modifier = modifier,
        text = linkText,
        style = style,
        textAlign = textAlign
    )
}

/**
 * Returns the text wrapped in one URL link covering all of it. The link is coloured links_300 and
 * underlined only when isUnderlined is true.
 */
fun linkURLText(url: String, text: String, isUnderlined: Boolean): AnnotatedString {
    return AnnotatedString.Builder().run {
        val linkStyle = SpanStyle(
            color = links_300,
            textDecoration = if (isUnderlined) TextDecoration.Underline else TextDecoration.None
        )
        val linkStyles = TextLinkStyles(style = linkStyle)
        val start = pushLink(
            LinkAnnotation.Url(
                url = url,
                styles = linkStyles
            )
        )
        // The pop in finally closes the link scope even if append throws, so the builder is never
        // left with an open link.
        try {
            append(text)
        } finally {
            pop(start)
        }
        toAnnotatedString()
    }
}

/**
 * Works like linkURLText, but the link is always underlined and a tap calls onClick instead of
 * using a URL. The tag names the annotation.
 */
fun customLinkText(tag: String, text: String, onClick: () -> Unit): AnnotatedString {
    return AnnotatedString.Builder().run {
        val linkStyle = SpanStyle(color = links_300, textDecoration = TextDecoration.Underline)
        val linkStyles = TextLinkStyles(style = linkStyle)
        val start = pushLink(
            LinkAnnotation.Clickable(
                tag = tag,
                styles = linkStyles
            ) {
                onClick()
            }
        )
        try {
            append(text)
        } finally {
            pop(start)
        }
        toAnnotatedString()
    }
}

@Preview
@Composable
private fun TextWithUnderlinedURLPreview(modifier: Modifier = Modifier) {
    // Previews plain text followed by an underlined link, centred in white.
    LinkText(
        modifier = modifier,
        components = listOf(
            LinkTextComponent("Preview text ", LinkTextType.Normal),
            LinkTextComponent(
                text = "Underlined text",
                type = LinkTextType.UnderlinedURL,
                url = "www.webpage.com"
            )
        ),
        style = MaterialTheme.typography.paragraphRegular.copy(color = white),
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
private fun EveryTextPreview(modifier: Modifier = Modifier) {
    // Previews every URL style. The newline component puts the non-underlined link on a second
    // line.
    LinkText(
        modifier = modifier,
        components = listOf(
            LinkTextComponent("Preview text ", LinkTextType.Normal),
            LinkTextComponent(
                text = "Underlined text",
                type = LinkTextType.UnderlinedURL,
                url = "www.webpage.com"
            ),
            LinkTextComponent("\n", LinkTextType.Normal),
            LinkTextComponent("Another normal text ", LinkTextType.Normal),
            LinkTextComponent(
                text = "Link text",
                type = LinkTextType.URL,
                url = "www.webpage.com"
            )
        ),
        style = MaterialTheme.typography.paragraphRegular.copy(color = white),
        textAlign = TextAlign.Center
    )
}
