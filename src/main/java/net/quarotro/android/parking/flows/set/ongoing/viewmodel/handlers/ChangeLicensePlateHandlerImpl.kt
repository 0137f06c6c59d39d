/*
 * Sends a license-plate change request in the background and reports Loading while it runs, then
 * Idle. Orders are refreshed afterwards whether or not the change succeeded.
 */
package net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers

import com.squareup.moshi.JsonDataException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.parkingrepo.changelicenseplate.ChangeLicensePlateRepoImpl
import unnamed.ChangeLicensePlateRequest
import unnamed.EventHandler2
import unnamed.PurchaseOrderRepository
import unnamed.Logger2

internal class ChangeLicensePlateHandlerImpl(
    private val changeLicensePlateRepo: ChangeLicensePlateRepoImpl,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val sharedViewModelScope: CoroutineScope,
) : EventHandler2 {
    /**
     * Starts Idle; the mutable flow stays private and callers observe it only through the
     * read-only state.
     */
    private val stateFlow: MutableStateFlow<HourlyPriceState> = MutableStateFlow(HourlyPriceState.Idle)
    val state: StateFlow<HourlyPriceState> = stateFlow

    override fun dispatch(request: ChangeLicensePlateRequest) {
        sharedViewModelScope.launch {
            stateFlow.value = HourlyPriceState.Loading
            try {
                // Only IOException and JsonDataException are logged and swallowed here; any other
                // exception still runs the finally block and then propagates into
                // sharedViewModelScope.
                changeLicensePlateRepo.changeLicensePlate(request)
            } catch (e: IOException) {
                Logger2.forest.warnException(e)
            } catch (e: JsonDataException) {
                Logger2.forest.warnException(e)
            } finally {
                // Runs on success and on both caught failures, so the order list is refreshed and
                // the state returns to Idle either way.
                ongoingParkingRepo.refreshOrders()
                stateFlow.value = HourlyPriceState.Idle
            }
        }
    }
}
