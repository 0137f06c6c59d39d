package unnamed

/**
 * The how-it-works page's next step once the activation check passed: the vehicle list, carrying
 * where the flow was launched from.
 */
class HowItWorksContinueAction(
    private val navigator: LegacyCameraParkNavigation,
    private val source: String,
) : () -> Unit {
    override fun invoke() {
        navigator.navigateToVehicleList(source)
    }
}
