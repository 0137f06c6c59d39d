/*
 * Wraps a Material 3 modal navigation drawer that is always laid out right-to-left, so the drawer
 * sits at the right edge, while the drawer content and main content each get the caller's layout
 * direction back.
 */
package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

// Provides a right-to-left layout direction and hands the original direction on to the drawer layout.
@Composable
fun ModalDrawerSheet(
    drawerContent: @Composable () -> Unit,
    modifier: Modifier?,
    drawerState: DrawerState,
    gesturesEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    // Read before the override below, so it holds the caller's direction; reading it inside the
    // provider would yield Rtl.
    val layoutDirection = LocalLayoutDirection.current
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // A null modifier falls back to the empty Modifier companion.
        ModalNavigationDrawer(
            drawerContent = { CompositionLocalProvider(LocalLayoutDirection provides layoutDirection, drawerContent) },
            modifier = modifier ?: Modifier,
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled,
            content = { CompositionLocalProvider(LocalLayoutDirection provides layoutDirection, content) },
        )
    }
}
