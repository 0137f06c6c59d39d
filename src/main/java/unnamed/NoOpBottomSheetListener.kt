/*
 * A bottom sheet event listener that ignores every event it receives.
 */
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent

class NoOpBottomSheetListener : (RallyBottomSheetEvent) -> Unit {
    override fun invoke(event: RallyBottomSheetEvent) {}
}
