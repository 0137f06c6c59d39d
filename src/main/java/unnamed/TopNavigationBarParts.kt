package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// The parts of the old top bar TopBar (TopBarKt.kt): declared nowhere; the container written from
// its call, the content from its compiled form (unnamed/TopNavigationBarContent.java, in src/outside).

/** The top bar's frame: the bar's height, its content centred vertically. */
@Composable
fun TopAppBarContainer(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.heightIn(min = 56.dp), contentAlignment = Alignment.CenterStart) {
        content()
    }
}

/**
 * The top bar's row: the close button (when given), the back button (when given), then the action
 * at the far end (when given); the title content is centred over the row, kept 39 dp clear of the
 * buttons on each side.
 */
@Composable
fun TopNavigationBarContent(
    onClose: (() -> Unit)?,
    onBack: (() -> Unit)?,
    onAction: (() -> Unit)?,
    content: @Composable RowScope.() -> Unit,
) {
    val icons = LocalIcons.current
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (onClose != null) {
                IconButton(onClick = onClose, modifier = Modifier.testTag("TopNavigation_CloseButton")) {
                    Icon(painterResource(icons.closeIcon), contentDescription = null)
                }
            }
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    Icon(painterResource(icons.back), contentDescription = null)
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            if (onAction != null) {
                IconButton(onClick = onAction) {
                    Icon(painterResource(icons.info), contentDescription = null)
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 39.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }
    }
}
