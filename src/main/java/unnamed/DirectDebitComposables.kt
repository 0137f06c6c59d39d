@file:JvmName("DirectDebitComposables")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A composable that displays a checkbox with text for terms and conditions acceptance.
 *
 * The text is linkified to HTML and converted to a Spanned string, so that links in it
 * can be rendered and opened.
 *
 * @param text The text of the terms
 * @param modifier Currently not applied
 * @param isChecked Whether the checkbox is currently checked
 * @param checkboxLabel Optional label shown below the checkbox row when not empty
 * @param onCheckedChange Callback when checkbox state changes
 */
@Composable
fun DirectDebitTermsCheckbox(
    text: String,
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    checkboxLabel: String = "",
    onCheckedChange: (Boolean) -> Unit,
) {
    // Read once per composition so link clicks use the current URI handler.
    val urlHandler = LocalUriHandler.current
    // Linkify first so plain links in the terms become HTML anchors before conversion to a Spanned
    // string.
    val highlightedText = text.linkifyToHtml().toSpanned()

    val linkColor = LocalColorPalette.current.textLink
    // Link spans are coloured with the theme link colour; other text uses the primary colour.
    val color = highlightedText.toAnnotatedString(
        linkColor, ThemeColors.current.primary, false
    )

    // Fixed 24dp size keeps the checkbox aligned with the 40dp label indent below (24 + 16
    // spacer).
    val checkboxComposed = Modifier
        .size(24.dp)
        .testTag("direct_debit_terms_condition")

    Column(horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 24dp checkbox
            Checkbox(
                checked = isChecked,
                onCheckedChange = { onCheckedChange(it) },
                modifier = checkboxComposed,
                colors = CheckboxDefaults.colors(
                    checkedColor = ThemeColors.current.primary,
                    uncheckedColor = ThemeColors.current.outline,
                ),
            )
            // This 16dp gap plus the 24dp checkbox gives the 40dp start padding used by the label.
            Spacer(modifier = Modifier.width(16.dp))
            // The click handler is remembered per text and handler, so it is only rebuilt when
            // either changes.
            ClickableText(
                text = color,
                style = LocalAppTypography.current.bodySmall.copy(lineHeight = 20.sp),
                onClick = remember(color, urlHandler) { HtmlLinkClickHandler(color, urlHandler) },
            )
        }
        // Renders nothing when the label is empty.
        DisplayText(checkboxLabel)
    }
}

@Composable
fun DisplayText(text: String) {
    // An empty label adds no spacers, so the row keeps its own padding only.
    if (text.isEmpty()) return
    val textPadding = 8

    // Spacers above and below give the label 8dp of space on each side.
    Spacer(modifier = Modifier.height(textPadding.dp))

    // 40dp start padding lines the label up with the text after the checkbox.
    Row(
        modifier = Modifier
            .padding(start = 40.dp),
    ) {
        Text(
            text = text,
            color = ThemeColors.current.textSecondary,
            style = LocalAppTypography.current.bodyEmphasisSmall,
        )
    }

    Spacer(modifier = Modifier.height(textPadding.dp))
}
