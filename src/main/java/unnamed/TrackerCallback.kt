package unnamed

/**
 * The redesigned camera-park details page's dismiss (HomeMapActionHandler's onDismiss; declared nowhere): the flow's
 * navigation closes the page, as the first flow's details page's dismissPage does.
 */
class TrackerCallback(
    private val navigation: TrackingCallbacks,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        navigation.onCleared()
    }
}
