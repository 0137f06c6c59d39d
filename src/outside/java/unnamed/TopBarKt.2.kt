// Piece of unnamed/TopBarKt.kt (src/main); not compiled: the area top bar
// ParkingAreaTopBar (its one caller, the tap-access details page, waits in OngoingParkingTapAccessDetails.2.kt); the
// file's TopBar, which the start/stop update page's content uses, compiles without it.
// WAITS FOR: Modifier.topBarDecoration() (declared nowhere) and TopBarTitleContent as a composable taking
// (areaNumber, type) (src/main's unnamed/TopBarTitleContent.kt is a class drawing AreaNumber in a cross-fade scope).

import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType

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
