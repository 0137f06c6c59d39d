/*
 * Shows parking navigation content in a modal bottom sheet. The boolean visibility is mapped onto
 * the sheet's VISIBLE or HIDDEN event, with no exit animation and no auto-expansion.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.ModalBottomSheet

@Composable
fun RallyBottomSheetContent(
    visible: Boolean,
    onCloseClick: () -> Unit
) = ModalBottomSheet(
    visible = if (visible) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
    animateOut = false,
    autoExpand = false,
) { ParkingNavigationContent(onCloseClick) }
