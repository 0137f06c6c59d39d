/*
 * Sizes the right-side drawer menu to the screen and hands RightMenu the drawer's close action and
 * its open flag.
 */
package net.quarotro.android.homemap.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.material3.DrawerDefaults
import unnamed.KeyValueStore
import unnamed.MainMenuActions
import unnamed.RightMenu

@Composable
fun ColumnScope.ModalDrawerContent(
    drawerState: DrawerState,
    mapActions: KeyValueStore,
    sheetState: MainMenuActions,
) {
    // Example: with a 360dp maximum, a 400dp screen gives 360, and a 200dp screen gives 180, which
    // is raised to 240.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val maxDrawerWidth = DrawerDefaults.MaximumDrawerWidth
    // 90% of the screen width, kept between min(240dp, max width) and the max drawer width.
    val width = (screenWidthDp * 0.9f)
        .coerceIn(minOf(240.dp, maxDrawerWidth).value, maxDrawerWidth.value)
    // Sets only an upper width bound, so RightMenu may still be narrower.
    val paddingCommonModifier = Modifier
        .sizeIn(maxWidth = width.dp)

    // isOpen is read during composition, and close is passed as a suspend function reference for
    // RightMenu to call.
    RightMenu(
        mapActions,
        drawerState::close,
        sheetState,
        drawerState.isOpen,
        paddingCommonModifier,
    )
}
