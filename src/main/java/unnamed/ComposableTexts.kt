/*
 * HtmlText turns an HTML string into linked text whose taps open the annotated URL. Its modifier
 * overload, HtmlTextBlock and HtmlTextSection all funnel into it. DynamicTopBar wraps TopBar with
 * a back arrow, and LabeledValueRow lays out a title and an optional value side by side. Null
 * inputs render empty containers rather than failing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.TopBarMode
import androidx.compose.material3.Text

/**
 * A null html still emits the full-width Column, just empty.
 */
@Composable
fun HtmlText(html: String?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        html?.let {
            val palette = LocalColorPalette.current
            // Convert raw HTML string to AnnotatedString with clickable URLs
            val annotatedString: AnnotatedString = html.linkifyToHtml().toSpanned().toAnnotatedString(
                palette.primary,
                palette.onSurfaceVariant,
                false
            )
            val uriHandler = LocalUriHandler.current

            LinkText(
                text = annotatedString,
                modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
                style = LocalAppTypography.current.bodySmall,
                onClick = remember(annotatedString, uriHandler) {
                    // Keyed on the text and the handler, so the click handler is rebuilt only when
                    // one of them changes. The URL annotated under the tapped offset opens through
                    // the handler (the compiled handler, LinkClickHandler(annotatedString,
                    // onOpenSimpleUrl), is declared nowhere in that form; src/main's PaidInvoices
                    // reads the tapped annotation alike).
                    { offset: Int ->
                        annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let { uriHandler.openUri(it.item) }
                    }
                }
            )
        }
    }
}

/**
 * The call HtmlText(html) below resolves to the one-parameter overload, because Kotlin prefers a
 * candidate that needs no default arguments, so this function does not recurse.
 */
@Composable
fun HtmlText(html: String?, modifier: Modifier = Modifier) {
    // The caller's modifier lands on this outer Column, while the inner Column always fills the
    // width.
    Column(modifier = modifier) {
        HtmlText(html)
    }
}

/**
 * A null title shows as empty text, and the back arrow calls onClose.
 */
@Composable
fun DynamicTopBar(scrollBehavior: TopAppBarScrollBehavior, title: String?, onClose: () -> Unit) {
    TopBar(
        scrollBehavior = scrollBehavior,
        config = TopBarConfig.Text(title = title ?: "", mode = TopBarMode.Dynamic),
        showBackArrow = true,
        onBackClick = onClose
    )
}

/**
 * Alias of HtmlText with a modifier.
 */
@Composable
fun HtmlTextBlock(html: String?, modifier: Modifier = Modifier) {
    HtmlText(html, modifier)
}

/**
 * Another alias, identical to HtmlTextBlock.
 */
@Composable
fun HtmlTextSection(html: String?, modifier: Modifier = Modifier) {
    HtmlText(html, modifier)
}

/**
 * A null item renders an empty full-width Column.
 */
@Composable
fun LabeledValueRow(item: DetailsComponentItem?, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        item?.let { details ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val typography = LocalAppTypography.current
                val palette = LocalColorPalette.current
                // Both texts take weight 1f, so with a value each gets half the row. With no
                // value, the title is the only weighted child and fills the width.
                Text(
                    style = typography.bodyEmphasisMedium,
                    text = details.title,
                    color = palette.textBody,
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Start
                )
                // End-aligned so the value sits flush right in its half.
                details.value?.let {
                    Text(
                        style = typography.bodyEmphasisMedium,
                        text = it,
                        color = palette.textBody,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}
