/*
 * The title and both navigation icons are tinted with the palette's onSurface color over its
 * surface container color. Icon resources come from LocalIcons, so the bar's look depends on these
 * two composition locals.
 */
package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.launch

/**
 * Top bar with the screen's title. With [backBtn] its navigation icon is a back arrow that calls
 * [onBackBtnClicked]; without it, the icon opens the menu drawer of [drawerState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseScreenSubtitle(
    title: String,
    backBtn: Boolean,
    drawerState: DrawerState,
    onBackBtnClicked: () -> Unit,
) {
    // The scope is remembered across recompositions and cancelled when this composable leaves the
    // composition, which also cancels a drawer opening that is still running.
    val scope = rememberCoroutineScope()
    val colors = LocalColorPalette.current
    TopAppBar(
        title = { Text(text = title, color = colors.onSurface) },
        navigationIcon = {
            if (backBtn) {
                IconButton(onClick = onBackBtnClicked) {
                    // With a null content description, accessibility services read no label for
                    // this button's icon.
                    Icon(painter = painterResource(id = LocalIcons.current.back), contentDescription = null, tint = colors.onSurface)
                }
            } else {
                // DrawerState.open suspends while the drawer animates, so the click launches it in
                // the remembered scope instead of calling it directly from the handler.
                IconButton(onClick = { scope.launch { drawerState.open() } }) {
                    Icon(painter = painterResource(id = LocalIcons.current.navigationMenu), contentDescription = null, tint = colors.onSurface)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.surface),
    )
}
