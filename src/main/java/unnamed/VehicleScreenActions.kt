package unnamed

/**
 * The vehicle list's close (system back and the top bar's arrow): the list is the start of the
 * vehicle management graph, so popping it leaves the flow. A close hands back no result.
 */
class VehicleScreenActions internal constructor(
    private val navigator: AccountSelectionHost,
) : () -> Unit {
    override fun invoke() {
        navigator.isLoading
    }
}
