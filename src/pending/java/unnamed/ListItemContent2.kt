package unnamed

/**
 * List item slot that shows the mandatory banner and ignores the item itself.
 */
class ListItemContent2 : Function3<ComposeModifierAdapter, androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(item: ComposeModifierAdapter, composer: androidx.compose.runtime.a, changed: Int) {
        // Skips when the changed bits mark the arguments unchanged and skipping is allowed.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            OngoingParkingDetailsBanner.showMandatoryBanner(null, composer, 0)
        } else {
            composer.H()
        }
    }
}
