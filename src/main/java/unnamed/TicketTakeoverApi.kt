/*
 * Ticket-takeover service contract. It has a non-suspending lookup of garage-door info by id,
 * whose result may be null, and a suspending start call that returns the raw Retrofit Response.
 */
package unnamed

import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingRequest
import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingResponse
import net.quarotro.android.tickettakeoverrepo.model.TicketTakeoverGarageDoorInfo

import retrofit2.Response

interface TicketTakeoverApi {

    fun getGarageDoorInfo(id: Long): TicketTakeoverGarageDoorInfo?

    suspend fun startTicketTakeover(request: StartTicketTakeOverParkingRequest): Response<StartTicketTakeOverParkingResponse>
}
