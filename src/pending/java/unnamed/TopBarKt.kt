package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.Deprecated
import kotlin.ReplaceWith
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import androidx.compose.foundation.layout.RowScope

/**
 * Kept for existing screens; it fills the full width and delegates the close, back and action
 * slots unchanged.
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
    // A null callback is passed through as is, so that slot's handling is left to
    // TopNavigationBarContent.
    TopAppBarContainer(
        modifier = modifier.fillWidth(1f),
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

/**
 * Unlike TopBar, onClose and onAction have no default and must be passed, even if null.
 */
@Deprecated("Use RallyTopNavigationBar or RallyTopBar instead", ReplaceWith("RallyTopNavigationBar"))
@Composable
fun ParkingAreaTopBar(
    areaNumber: String,
    modifier: Modifier = Modifier,
    type: ParkingAreaDisplayType? = ParkingAreaDisplayType.PARKING,
    onClose: (() -> Unit)?,
    onBack: (() -> Unit)? = null,
    onAction: (() -> Unit)?,
) {
    TopBar(
        modifier = modifier.then(Modifier.topBarDecoration()),
        onClose = onClose,
        onBack = onBack,
        onAction = onAction,
        content = {
            TopBarTitleContent(
                areaNumber = areaNumber,
                type = type,
            )
        },
    )
}
