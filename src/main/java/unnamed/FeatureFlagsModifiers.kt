package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyListItem

/*
 * The calls of the feature flag screen's compiled body (GroupedListContent) under the names it
 * uses: Compose foundation's modifiers (sizes in dp as Float), and its flag row built with the
 * composer it holds (FeatureFlagsComposeCalls.searchResultItem).
 */
fun Modifier.fillWidth(fraction: Float): Modifier = fillMaxWidth(fraction)

fun Modifier.scrollVertically(state: ScrollState): Modifier = verticalScroll(state)

fun Modifier.withPadding(paddingValues: PaddingValues): Modifier = padding(paddingValues)

fun Modifier.withSymmetricPadding(horizontal: Float): Modifier = padding(horizontal = horizontal.dp)

fun Modifier.withHeight(height: Float): Modifier = height(height.dp)

fun searchResultItem(
    title: String,
    subtitle: String,
    enabled: Boolean,
    onClick: (Boolean) -> Unit,
    composer: Composer,
): RallyListItem.Custom = FeatureFlagsComposeCalls.searchResultItem(title, subtitle, enabled, onClick, composer, 0)
