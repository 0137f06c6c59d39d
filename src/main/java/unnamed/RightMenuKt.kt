/*
 * Draws the right-hand menu: it collects the view model's menu items with lifecycle awareness and
 * passes their grid and list parts, the badge flag and a click handler to MenuContent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.quarotro.android.main.menu.rightmenu.MenuViewModel
import net.quarotro.android.main.menu.rightmenu.ui.MenuItemClickHandler
import net.quarotro.android.main.menu.rightmenu.ui.MenuContent

@Composable
fun RightMenu(
    behavior: KeyValueStore,
    onClose: suspend () -> Unit,
    navigation: MainMenuActions,
    loadBadge: Boolean,
    modifier: Modifier = Modifier,
    rightMenuViewModel: MenuViewModel = hiltViewModel(),
) {
    val scope = rememberCoroutineScope()
    // Reading .value below subscribes this composable, so each new menu items emission recomposes
    // it.
    val collectAsStateWithLifecycle = rightMenuViewModel.menuItems.collectAsStateWithLifecycle()
    // The handler survives recomposition and is rebuilt only when one of its five inputs changes.
    val onMenuClick = remember(rightMenuViewModel, navigation, behavior, scope, onClose) {
        MenuItemClickHandler(rightMenuViewModel, navigation, behavior, scope, onClose)
    }
    MenuContent(
        collectAsStateWithLifecycle.value.grid,
        collectAsStateWithLifecycle.value.list,
        loadBadge,
        modifier,
        onMenuClick
    )
}
