/*
 * ViewModel that only exposes the ticket takeover destination resolver it is given.
 */
package unnamed

import net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver
import androidx.lifecycle.ViewModel

class TakeoverRouterViewModel(
    val destinationResolver: TicketTakeoverDestinationResolver,
) : ViewModel()
