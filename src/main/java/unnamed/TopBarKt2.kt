/*
 * Turns a TopBarConfig into a Material 3 top bar. The title, navigation and action slots are built
 * once, then handed to one of two bars along with shared colours and the caller's scroll
 * behaviour. Only a Text config in Dynamic mode gets the large bar; every other config gets the
 * small one.
 */
@file:JvmName("TopBarKt2")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.TopBarMode

/**
 * Top bar built from a [TopBarConfig]: a Dynamic text title collapses with the content on scroll
 * (through [scrollBehavior]), a Static one stays put. The back arrow shows only when asked for and
 * a click handler is given; the trailing icon, when given, sits at the end.
 */
@Composable
fun TopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    config: TopBarConfig,
    showBackArrow: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    trailingIcon: TopBarTrailingIcon? = null,
) {
    // Both config kinds reduce to a plain string; the when needs no else because TopBarConfig is
    // sealed with exactly these two subclasses.
    val title: @Composable () -> Unit = {
        val text = when (config) {
            is TopBarConfig.Text -> config.title
            is TopBarConfig.Area -> config.text
        }
        TextComposable(text = text, color = LocalColorPalette.current.onSurface)
    }
    // If either condition fails, nothing is drawn and the navigation slot stays empty.
    val navigationIcon: @Composable () -> Unit = {
        if (showBackArrow && onBackClick != null) {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = painterResource(id = LocalAccountIconResources.current.back),
                    contentDescription = stringResource(R.string.acqu_topbar_back_button),
                )
            }
        }
    }
    val actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        if (trailingIcon != null) {
            // The smart cast to non-null works because trailingIcon is a parameter.
            IconButton(onClick = trailingIcon.onClick) {
                Icon(
                    painter = painterResource(id = trailingIcon.icon),
                    contentDescription = trailingIcon.contentDescription,
                )
            }
        }
    }
    // The container and scrolled container get the same palette background, so the bar keeps its
    // colour when content scrolls under it.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = LocalColorPalette.current.background,
        scrolledContainerColor = LocalColorPalette.current.background,
    )
    // Text("Parking") defaults to Dynamic and takes the large bar, while Text("Parking",
    // TopBarMode.Static) takes the small one.
    if (config is TopBarConfig.Text && config.mode == TopBarMode.Dynamic) {
        LargeTopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    } else {
        TopAppBar(
            title = title,
            navigationIcon = navigationIcon,
            actions = actions,
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    }
}
