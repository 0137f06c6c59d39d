/*
 * Composes a search header. SearchHeader stacks a SearchBar over an EvcFilterRow, which shows
 * EvcFilterToggleButton when enabled and a FindButton when a listener is given. State only flows
 * down as booleans and every click goes up through callbacks, so nothing here holds state beyond
 * one remembered interaction source.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyIconButton

@Composable
fun EvcFilterToggleButton(
    enabled: Boolean,
    onEvcFilterToggleClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tokens = LocalDimens.current
    // Ресурс кнопки выбираем по состоянию enabled
    val size = if (enabled) tokens.evPlugFilled else tokens.evPlug
    // The content description switches on the same enabled flag as the icon, so both always match.
    val description = stringResource(
        if (enabled) R.string.evc_filter_button_content_enabled_description
        else R.string.evc_filter_button_content_disabled_description
    )

    // The test tag is fixed and is added after the caller's modifier, so UI tests find the toggle
    // by this string whatever modifier is passed.
    val buttonModifier = modifier.testTag("evc_filter_toggle_button")

    RallyIconButton(
        onClick = onEvcFilterToggleClick,
        icon = size,
        contentDescription = description,
        modifier = buttonModifier
    )
}

@Composable
fun EvcFilterRow(
    enabled: Boolean,
    selected: Boolean,
    onEvcFilterClick: () -> Unit,
    onFilterDClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Full width with a fixed 64 dp height and 16 dp horizontal padding; the full width is what
    // lets the weighted spacer push the find button to the far end.
    val rowModifier = modifier
        .fillMaxWidth()
        .height(64.dp)
        .padding(horizontal = 16.dp)

    Row(
        modifier = rowModifier
    ) {
        // enabled decides whether the toggle exists at all, while selected only picks its filled
        // or plain icon; with enabled false the row holds just the spacer and perhaps the find
        // button.
        if (enabled) {
            EvcFilterToggleButton(
                enabled = selected,
                onEvcFilterToggleClick = onEvcFilterClick
            )
        }

        // The weight makes the spacer take all leftover width in the Row.
        Spacer(modifier = Modifier.weight(1f))

        // A null onFilterDClick hides the find button entirely rather than showing it disabled.
        onFilterDClick?.let { listener ->
            FindButton(
                onClick = listener
            )
        }
    }
}

@Composable
fun SearchHeader(
    filterA: Boolean,
    filterB: Boolean,
    filterC: Boolean,
    filterD: Boolean,
    onClick: () -> Unit,
    onSearchClick: () -> Unit,
    onMenuClick: () -> Unit,
    onFilterDClick: (() -> Unit)?,
    onEvcFilterClick: () -> Unit,
    onHeightChanged: (Any?) -> Unit,
    modifier: Modifier,
    content: (@Composable () -> Unit)?
) {
    // При filterB заголовок кликабелен без индикации, иначе модификатор не меняется
    val clickModifier = if (filterB) {
        // remember runs only while filterB is true, so the source is forgotten when filterB turns
        // false and a new one is made when it turns back.
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
    } else {
        Modifier
    }

    // The click modifier is appended after the caller's modifier, so click handling covers the
    // whole column.
    Column(
        modifier = modifier.then(clickModifier)
    ) {
        SearchBar(
            expanded = filterA,
            onSearchClick = onSearchClick,
            onMenuClick = onMenuClick,
            onHeightChanged = onHeightChanged,
            modifier = Modifier.fillMaxWidth(),
            content = content
        )

        // filterA became the bar's expanded flag; here filterC and filterD become the row's
        // enabled and selected flags. The row gets no modifier, so it uses its own defaults.
        EvcFilterRow(
            enabled = filterC,
            selected = filterD,
            onEvcFilterClick = onEvcFilterClick,
            onFilterDClick = onFilterDClick
        )
    }
}
