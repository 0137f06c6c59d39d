/*
 * Passes visibility changes from both listener interfaces it implements straight to the
 * ConfirmationScreenTracker, unchanged.
 */
package unnamed

class SpacesScreenTrackingForwarder(
    val spacesScreenTracker: ConfirmationScreenTracker,
) : ScreenFlashSource.VisibilityListener, SpacesVisibilityListener {
    override fun onVisibilityChanged(isVisible: Boolean) {
        spacesScreenTracker.onVisibilityChanged(isVisible)
    }
}
