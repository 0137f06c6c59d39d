/*
 * Composable list item body that ignores its item and shows the mandatory banner from
 * OngoingParkingDetailsBanner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

class ListItemContent2 : Function3<ComposeModifierAdapter, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(item: ComposeModifierAdapter, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Execution is required unless changed masked with 0x11 is exactly 16; changed=16 passes
        // false, so the composer may skip to the group end.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            OngoingParkingDetailsBanner.showMandatoryBanner(null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
