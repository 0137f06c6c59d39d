/*
 * Draws a full-width top bar by placing TopNavigationBarContent inside TopAppBarContainer. The
 * close, back and action callbacks and the row content pass through unchanged.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Deprecated
import kotlin.ReplaceWith
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Callers get a deprecation warning, and ReplaceWith offers RallyTopNavigationBar as the
 * substitute.
 */
@Deprecated("Use RallyTopNavigationBar or RallyTopBar instead", ReplaceWith("RallyTopNavigationBar"))
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    onAction: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit = {},
) {
    // fillMaxWidth is chained after the caller's modifier, so full width applies whatever modifier
    // is given.
    TopAppBarContainer(
        modifier = modifier.fillMaxWidth(1f),
        content = {
            TopNavigationBarContent(
                onClose = onClose,
                onBack = onBack,
                onAction = onAction,
                content = content,
            )
        },
    )
}

// ParkingAreaTopBar (TopBarKt.2.kt) is out (src/outside): its one caller, the tap-access details page, draws TopNavigationBar.
