/*
 * Composable demo screen that previews every BadgeType using badge text the user can edit. The
 * text lives in remembered state at the top. The TextInput writes to it through setText, and each
 * change recomposes the list so that every badge shows the new text. The screen scrolls vertically
 * inside the screen insets and shows, in order, an input card, a divider, and one labelled badge
 * for each BadgeType entry in declaration order.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import net.quarotro.rally.components.BadgeType

@Composable
fun BadgeSection() {

    // remember keeps the text across recompositions; it starts as "Badge" and resets if the
    // composable leaves the composition and comes back.
    val (text, setText) = remember { mutableStateOf("Badge") }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .screenInsetsPadding()
    ) {
        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .padding(horizontal = Dimensions.Default.content.horizontalPadding)
                .sectionSurface()
        ) {
            Spacer(Modifier.height(16.dp))
            SectionTitle(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                text = "RallyBadge"
            )
            Spacer(Modifier.height(24.dp))
            TextInput(
                value = text,
                onValueChange = setText,
                modifier = Modifier.padding(horizontal = 16.dp),
                placeholder = "Badge text",
                options = TextInputOptions.create(0, 0, 1, 119),
                maxLines = 3
            )
            Spacer(Modifier.height(8.dp))
        }
        Spacer(Modifier.height(16.dp))
        SectionDivider()
        Spacer(Modifier.height(16.dp))

        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The same shared text is passed to every badge, so only the badge type differs
            // between rows.
            BadgeType.entries.forEach { type ->
                Text(
                    text = type.name.lowercase().replaceFirstChar {
                        // Only the first character of the lowercased enum name is title-cased, so
                        // a name such as ERROR_STATE becomes Error_state; the default locale
                        // decides the case mapping.
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    },
                    style = LocalAppTypography.current.labelText
                )
                Spacer(Modifier.height(8.dp))
                BadgeComposer.Badge(
                    text = text,
                    badgeType = type
                )
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
