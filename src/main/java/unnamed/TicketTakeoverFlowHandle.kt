/*
 * Declares what the ticket-takeover parking flow exposes to its host. It offers a composable that
 * yields the flow's view model, plus navigation targets for vehicles, accounts and payment
 * selection. It also declares callbacks for the user's actions within the flow.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel

public interface TicketTakeoverFlowHandle {
  /**
   * Invoking this inside composition returns the flow's view model rather than drawing UI.
   */
  public val content: @Composable () -> TicketTakeoverParkingFlowViewModel

  public val uiState: ParkingNavRoutes

  public val paymentSelectorNavigation: PaymentSelectorNavigator

  public val accountSelectionNavigation: AccountSelectionFlowNavigation

  public val navigation: VehicleManagementNavigation

  public val vehicleNavigation: VehicleManagementNavigation

  public val details: MediaPlayerControls

  /**
   * The flow's router, which picks each next step (read by the vehicle choice's handler).
   */
  public val navigator: TicketTakeoverDestinationResolver

  public fun onSelectionChanged(navigator: TypedNavigator)

  /**
   * Receives the selected ticket as a Long identifier, the same type onExtendTicket takes.
   */
  public fun onTicketSelected(ticketToFragmentId: Long)

  public fun onBack()

  public fun onExtendTicket(ticketToFragmentId: Long)

  public fun onClose()

  /**
   * The plate text is nullable, so implementations must handle null.
   */
  public fun onLicensePlateChanged(licensePlates: String?)

  public fun onConfirm()
}
