package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A page with a back top bar and its title, its content, and a bottom-anchored button area (declared
 * nowhere; written from its callers: the account discounts page and the add-discount page).
 */
@Suppress("DEPRECATION")
@Composable
fun VehicleListItemsTemplateScreen(
    title: String,
    floatingButton: @Composable () -> Unit,
    onBackClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = { TopBar(onBack = onBackClick) { Text(title) } },
        bottomBar = floatingButton,
    ) { padding ->
        Box(Modifier.padding(padding)) {
            content()
        }
    }
}
