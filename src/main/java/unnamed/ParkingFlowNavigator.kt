package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation

/**
 * Routes each flow callback to a navigation lambda, so the class does no navigation itself and can
 * be driven by stub lambdas.
 */
public final class ParkingFlowNavigator internal constructor(
    internal val startRoute: NavRoute,
    private val navigateTo: (route: String, builder: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStack: () -> Unit,
    private val popBackStackTo: (route: NavRoute, inclusive: Boolean) -> Unit,
    private val vehicleManagementNavigation: VehicleManagementNavigation,
    private val paymentSelectorNavigation: PaymentSelectorNavigator
) : SessionStore {
  public override fun onNavigate(registrationNumber: String) {
    // The trailing 1 is passed as given; this route differs from onSelected's only in the route
    // object rendered.
    navigate(CameraParkingVehicleDetailsRoute2.render { it.bindString(VehicleDetailsNavigation.vehicleDetailsArgKey, registrationNumber) })
  }

  public override fun onError(launchedFrom: String) {
    navigate(CameraParkingFlowHowItWorksRoute.render(ActionLambda8(
        0,
        launchedFrom,
        ""
    )))
  }

  public override fun clear() {
    // Inclusive pop removes the start route too, so clearing leaves nothing of this flow on the
    // back stack.
    popBackStackTo(startRoute, true)
  }

  public override fun onDataLoaded(id: VehicleIdentifier) {
    vehicleManagementNavigation.navigateToEditVehicle(id, ParkingFlowKey.Unknown)
  }

  public override fun onScreenName(regNum: String?) {
    paymentSelectorNavigation.openDeviceSelector(regNum, PaymentDeviceSelectorFrom.PARKING_CONFIRMATION)
  }

  /**
   * Despite its name, this navigates to the how-it-works screen and stores no identifier.
   */
  public override fun setSessionId(launchedFrom: String) {
    navigate(CameraParkingHowItWorksRoute.render(ActionLambda8(
        0,
        launchedFrom,
        ""
    )))
  }

  /**
   * The toggled plate is passed through as the third argument; the error and how-it-works routes
   * pass an empty string there.
   * (The vehicle list's route, which carries the launched-from and toggled-plate
   * arguments the redesigned vehicle list reads (ToggledPlateScreen's route in ParkingNavGraphBuilder.2.kt); the first
   * commit named the first flow's graph route, whose entry sends an account without ANPR cars back to the how-it-works page.)
   */
  public override fun onAttribute(launchedFrom: String, toggledLicensePlate: String) {
    navigate(CameraParkingVehicleListRoute.render(ActionLambda8(
        0,
        launchedFrom,
        toggledLicensePlate
    )))
  }

  public override fun onCleared() {
    popBackStack()
  }

  public override fun onSelected(regNum: String) {
    navigate(CameraParkingVehicleDetailsRoute.render { bindString(VehicleDetailsNavigation.vehicleDetailsArgKey, regNum) })
  }

  public override fun updateStatus(regNum: String, shouldAdd: Boolean) {
    navigate(CameraParkingSelectAccountRoute.render(RouteBuilderAction5(
        regNum,
        shouldAdd
    )))
  }

  public override val sessionId: String
    get() = "quarotro://app/cameraPark?from={${ParkingRoutes.launchedFromArgKey.name}}"

  public override val settings: VehicleManagementNavigation
    get() = vehicleManagementNavigation

  public override val history: PaymentSelectorNavigator
    get() = paymentSelectorNavigation

  private fun navigate(route: String) {
    // Every navigation here uses default options; no pop-up or single-top behaviour is applied.
    navigateTo(route) {}
  }
}
