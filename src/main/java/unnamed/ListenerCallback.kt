package unnamed

/**
 * The vehicle details page's deactivation success: the navigation goes on to the deactivated page.
 */
class ListenerCallback(
    private val navigation: VehicleDetailsNavigator,
    private val id: Int,
) : () -> Unit {
    override fun invoke() {
        navigation.navigateToAccountDeactivated()
    }
}
