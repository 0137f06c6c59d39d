package unnamed

/**
 * Navigation of the first camera parking flow: every destination of its graph is given the same
 * instance (net.quarotro.android.camerapark.navigation.CameraParkNavigation). The flow's
 * forward steps carry the place the flow was launched from.
 */
interface LegacyCameraParkNavigation : VehicleListNavigator, TermsAndConditionsNavigator, VehicleDetailsNavigator,
    FinishListener {
    /** The entry route's deep link pattern. */
    val screenName: String

    fun popToVehicleList()

    /** Leaves the flow: pops back to before its start route. */
    fun popToStart()

    fun goBack()

    fun navigateToAccountActivated()

    override fun navigateToAccountDeactivated()

    fun navigateToEntry(launchedFrom: String)

    fun navigateToVehicleList(launchedFrom: String)

    /** Opens the how-it-works page the activation starts from. */
    fun navigateToCameraParkingFlow(launchedFrom: String)

    fun navigateToTerms(time: Long, regNum: String)
}
