/*
 * Loads the parent parking area named by the navigation argument and turns it, together with the
 * user's current vehicle, into a list of child area choices for the screen. It emits Loading
 * first, then Closed if the area can't be found, or Success for each vehicle update. When the
 * screen picks a child area, fetchFlowType refreshes that area, asks flowTypeChooser for its flow,
 * tracks the selection, and wraps the outcome in ApiResult3.
 */
package net.quarotro.android.parking.flows.multichoice

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.allowedchildrepo.AllowedChildRepoImpl
import net.quarotro.android.parking.flows.router.FlowTypeChooser
import net.quarotro.android.parking.flows.router.ParkingFlowType2
import net.quarotro.android.parkingarea.models.MultiOption
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.getParkingAreaOrNull
import unnamed.ApiResult3
import unnamed.AllowedChildRequest
import androidx.lifecycle.ViewModel
import unnamed.CrashlyticsLogger
import unnamed.DataSourceProvider
import unnamed.DefaultVehicleFlag
import unnamed.LongWrapper
import unnamed.MultiChoiceParkingAnalytics
import unnamed.ParkingAlternativeSelectedEvent
import unnamed.ParkingAreaChoice
import unnamed.ParkingAreaRepository
import unnamed.ParkingAreaSelectionState
import unnamed.Vehicle2
import unnamed.VehicleUserChoice

class MultiChoiceParkingFlowViewModel(
    argProvider: LongWrapper,
    val parkingAreaRepo: ParkingAreaRepository,
    val analytics: MultiChoiceParkingAnalytics,
    val errorRecorder: CrashlyticsLogger,
    val flowTypeChooser: FlowTypeChooser,
    val allowedChildRepo: AllowedChildRepoImpl,
    val accountRepo: DataSourceProvider,
    val vehicleUserChoice: VehicleUserChoice,
    val defaultVehicleEnabledFlag: DefaultVehicleFlag
) : ViewModel() {

    /**
     * Construction fails right away if the argument holds null, so every other member can rely on
     * a real id.
     */
    val parkingAreaId: Long = argProvider.value ?: throw IllegalArgumentException("Parking area id is not set")

    /**
     * Each vehicle emission rebuilds the choices. For externally restricted areas, that means a
     * new allowed-children lookup keyed by the new plate. WhileSubscribed(5000) keeps the upstream
     * alive for 5 s after the last collector leaves.
     */
    val stateFlow: StateFlow<MultiChoiceState> = parkingAreaFlow()
        .flatMapLatest { area ->
            if (area == null) {
                flowOf(MultiChoiceState.Closed)
            } else {
                vehicleUserChoice.uiStateFlow.map { vehicle ->
                    MultiChoiceState.Success(ParkingAreaSelectionState(area, getParkingAreaChoices(area, vehicle)))
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MultiChoiceState.Loading)

    private fun parkingAreaFlow(): Flow<ParkingArea?> {
        // The block emits exactly one value. shareIn with replay 1 hands it to late collectors,
        // and the refresh runs again when collection restarts after the 5 s stop.
        return flow {
            emit(parkingAreaRepo.refreshParkingArea(parkingAreaId, false).getParkingAreaOrNull())
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)
    }

    suspend fun getParkingAreaChoices(area: ParkingArea, vehicle: Vehicle2?): List<ParkingAreaChoice> {
        // An area whose accessCodeSupport is "ExternalRestriction" takes the lookup path, and any
        // other value, null included, uses its own multiOptions.
        val supportsAccessCodes = area.accessCodeSupport != "ExternalRestriction"
        val options = if (supportsAccessCodes) {
            area.multiOptions?.options?.mapOptions().orEmpty()
        } else {
            // Externally restricted areas take their choices from the allowed-children lookup first
            val allowedChildren = allowedChildRepo.fetchAllowedChildren(
                AllowedChildRequest(
                    parkingAreaId = area.id,
                    licensePlate = vehicle?.licenseNumber ?: "",
                    phoneNumber = accountRepo.dataSource.getLoginPhoneNumber() ?: ""
                )
            )
            val childOptions = allowedChildren?.options
            // A null response or an empty option list both fall back to the area's own
            // multiOptions, which can themselves yield an empty list.
            if (childOptions.isNullOrEmpty()) {
                area.multiOptions?.options?.mapOptions().orEmpty()
            } else {
                childOptions.map {
                    ParkingAreaChoice(name = it.name, areaId = it.parkingAreaId)
                }
            }
        }
        return options
    }

    private fun List<MultiOption>.mapOptions(): List<ParkingAreaChoice> {
        // A null option name becomes an empty string, and the area id is copied as is.
        return this.map { ParkingAreaChoice(name = it.name ?: "", areaId = it.areaId) }
    }

    suspend fun fetchFlowType(areaId: Long): ApiResult3<ParkingFlowType2> {
        return try {
            val result = parkingAreaRepo.refreshParkingArea(areaId, false)
            val area = result.getParkingAreaOrNull()
                ?: return ApiResult3.Error(RuntimeException("No area found for id $areaId"))
            val flowType = flowTypeChooser.getFlowType(area)
            // The event records the parent id as areaId and the picked id as childAreaId.
            analytics.analyticsRecorder.track(
                ParkingAlternativeSelectedEvent(
                    areaId = parkingAreaId,
                    alternativeType = ParkingAlternativeSelectedEvent.AlternativeType.MultiChoice,
                    childAreaId = areaId,
                    parkingType = null
                )
            )
            ApiResult3.Success(flowType)
        } catch (ex: RuntimeException) {
            // CancellationException is a RuntimeException, so without this rethrow a cancelled
            // selection would be logged and reported as an Error.
            if (ex is CancellationException) throw ex
            errorRecorder.logExceptionWithMessage("MultiChoiceParkingFlowViewModel, areaSelected failed", ex)
            ApiResult3.Error(ex)
        }
    }
}
