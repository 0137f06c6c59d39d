/*
 * Compose screen for choosing a policy: a top bar over a titled list in which each policy is a
 * clickable row. The screen composable wires up back handling and nested scrolling, then hands the
 * list to policyItemsList. That composable reports the tapped item through onPolicySelect.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

object PolicySelectionComposables {
    @Composable
    fun policySelectionScreen(
        state: PolicyChooserOptions,
        onPolicySelect: (PolicyListItem) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Back-press handling that is passed on to the top bar.
        val onBack = rememberOnBackPressInjector()
        val toolbar = simpleToolbar()
        // Attaching the toolbar's nested scroll connection to the caller's modifier lets scrolling
        // in the content reach the toolbar.
        TopBar(
            modifier.nestedScroll(toolbar.nestedScrollConnection),
            {
                PolicySelectionTopBar(toolbar, state, onBack)
            },
        ) {
            // The list gets a fresh Modifier because the caller's modifier is already applied to
            // the top bar.
            policyItemsList(
                items = state.items,
                onPolicySelect = onPolicySelect,
                modifier = Modifier,
            )
        }
    }

    @Composable
    fun policyItemsList(
        items: StableList<PolicyListItem>,
        onPolicySelect: (PolicyListItem) -> Unit,
        modifier: Modifier,
    ) {
        // Children are spaced 16dp apart, and the whole column is padded by 16dp on every side.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = modifier.padding(16.dp)
        ) {
            // A title sits above the list, in the same column.
            TitleText(R.string.strings_park_by_order_multi_tariff_title)
            // Each policy becomes a text row with the list icon, titled by its name, with no body
            // text and no left or right slot. Its click passes that same item back.
            RallyList(
                items = items.map { item ->
                    RallyListItem.Row(
                        LocalIcons.current.listItemIcon,
                        main = RallyListItem.Content.Text(
                            title = item.name,
                            content = null,
                        ),
                        left = null,
                        right = null,
                        onClick = { onPolicySelect(item) }
                    )
                }.toStableList()
            )
        }
    }
}
