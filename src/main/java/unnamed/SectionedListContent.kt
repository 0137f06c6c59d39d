/*
 * Renders one scrolling column that holds a title and a RallyList for each entry of sections, in
 * the map's iteration order, then the restart and clear-local buttons. Each list row reads its
 * subtitle from store when it is composed. The buttons' enabled state comes from isActive.value,
 * and the same MutableState goes to ClearLocalAction. An empty map leaves only the spacer and the
 * buttons.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The string field viewer's content (showConfigScreen): each section title over its fields, as the
 * feature flag screen's environment grouping lists them, a field showing the store's value; then
 * the restart and clear-local buttons, the latter enabled while the store holds local values.
 */
@Composable
fun SectionedListContent(
    paddingValues: PaddingValues,
    sections: Map<String, List<ConfigEntry>>,
    context: Context,
    store: KeyValueStore,
    isActive: MutableState<Boolean>,
) {
    // One 16 dp value serves as the side padding, the gap under each title, the gap above the
    // buttons and the buttons' own padding.
    val spacing = 16.dp
    // The padding modifiers come after verticalScroll, so the scaffold padding sits inside the
    // scrolled content and moves with it rather than staying fixed.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(paddingValues)
            .padding(horizontal = spacing),
    ) {
        for ((title, fields) in sections) {
            Spacer(Modifier.height(32.dp))
            Text(asDisplayText(title), style = TypographyLocals.LocalAppTypography.current.bodyMedium)
            Spacer(Modifier.height(spacing))
            // A section whose list of fields is empty still shows its title over an empty list.
            RallyList(
                fields.map { field ->
                    RallyListItem.Navigation(
                        title = RallyListItem.Title.Plain(field.title),
                        subtitle = RallyListItem.Subtitle.Lines(
                            persistentListOf(
                                if (field is TrackedEventSink) store.findValue(field).toString()
                                else store.hasFlag(field).toString()
                            )
                        ),
                    )
                }.toPersistentList(),
            )
        }
        Spacer(Modifier.height(spacing))
        // The enabled flag is read from isActive.value during composition, so a write to that
        // state recomposes the buttons.
        RestartAppButtons(
            Modifier.fillMaxWidth().padding(spacing),
            ContextAction(context, 0),
            ClearLocalAction(0, store, isActive),
            isActive.value,
        )
    }
}
