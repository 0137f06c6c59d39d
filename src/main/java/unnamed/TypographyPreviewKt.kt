/*
 * Builds a typography preview screen out of collapsible sections, one per text style, all showing
 * the same user-typed sample text. The text field's state lives in typographyPreview and is passed
 * into every section, so typing updates each section's content at once. Each expandableSection
 * keeps its own open or closed state, so sections toggle independently.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.res.painterResource

@Composable
fun expandableSection(
    title: String,
    isLast: Boolean,
    content: @Composable () -> Unit
) {
    // Held with remember rather than rememberSaveable, so every section starts closed again after
    // a configuration change.
    var expanded by remember { mutableStateOf(false) }

    // The clickable sits on the whole column, so a tap on the expanded content also collapses the
    // section.
    Column(
        Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(start = RallySpacing.screen.horizontal)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                title,
                Modifier.weight(1f),
                color = LocalColorPalette.current.contentPrimary,
                style = LocalAppTypography.current.bodySmall
            )
            // The chevron turns 180 degrees while the section is open, so it points up then and
            // down when closed.
            Icon(
                painterResource(LocalIcons.current.chevronDownIcon),
                "",
                Modifier.padding(12.dp).rotate(if (expanded) 180f else 0f),
                LocalColorPalette.current.contentPrimary
            )
        }

        // Qualified so the general overload is used instead of the ColumnScope one
        androidx.compose.animation.AnimatedVisibility(expanded) {
            content()
        }
    }

    // StyledSurface follows each section except the last, so only the gaps between sections get
    // one.
    if (!isLast) {
        StyledSurface()
    }
}

@SuppressLint("RallyTypographyUsage")
@Composable
internal fun typographyPreview() {
    var text by remember { mutableStateOf(value = "") }
    val typo = LocalAppTypography.current
    // The order of this list sets the order of the sections on screen, and its last index is what
    // marks the final section.
    val fields = listOf<Pair<String, TextStyle>>(
        "displayLarge" to typo.displayLarge,
        "titleMedium" to typo.titleMedium,
        "titleSmall" to typo.titleSmall,
        "titleExtraSmall" to typo.titleExtraSmall,
        "bodyEmphasisMedium" to typo.bodyEmphasisMedium,
        "bodyEmphasisSmall" to typo.bodyEmphasisSmall,
        "bodyMedium" to typo.bodyMedium,
        "bodySmall" to typo.bodySmall,
    )

    Column(Modifier.fillMaxSize().padding(horizontal = RallySpacing.screen.horizontal)) {
        RallyOutlinedTextField(
            value = text,
            onValueChange = { text = it },
            label = "Text preview",
            placeholder = "Text to show in previews"
        )

        // Only the list of sections scrolls, so the text field stays pinned above it.
        Column(
            Modifier.verticalScroll(rememberScrollState()).fillMaxSize().navigationBarsPadding()
        ) {
            fields.forEachIndexed { index, pair ->
                expandableSection(pair.first, isLast = index == fields.lastIndex) {
                    // The style from the pair is applied to the shared text, and the blank case is
                    // left to TextWithBlankFallback.
                    TextWithBlankFallback(pair.second, text)
                }
            }
        }
    }
}
