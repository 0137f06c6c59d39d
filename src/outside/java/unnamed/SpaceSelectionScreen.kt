/*
 * Composes the space selection screen as a Scaffold2. The top bar gets the remembered top-bar
 * state, the state and a back-press handler, and the list gets onSpaceSelect and the scaffold
 * padding.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

@Composable
fun SpaceSelectionContent(
    state: TextSource,
    onSpaceSelect: (Area3) -> Unit,
    modifier: Modifier = Modifier
) {
    val onBackPressed = rememberOnBackPressInjector()
    val topBarState = rememberTopBarState()
    Scaffold2(
        modifier,
        { SpaceSelectionTopBar(topBarState, state, onBackPressed) }
    ) { paddingValues ->
        SpaceSelectionList(state, onSpaceSelect, paddingValues)
    }
}
