/*
 * Starts a parking flow for an area ID and publishes the outcome through an observable state. It
 * first looks up the area in the repository without refreshing. When an origin is given, it
 * reports an area-selection analytics event. If the area was not found, it refreshes it from the
 * repository. The area or error is then mapped to a flow result, and the result is emitted wrapped
 * in a SingleEvent. State stays null until the first call to startParking completes.
 */
package net.quarotro.android.parking.flows.launcher

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncher.ParkingFlowResult
import net.quarotro.android.parking.flows.router.FlowTypeChooser
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarearepo.ParkingAreaResult
import unnamed.IdSource
import unnamed.ParkingAreaRepository
import unnamed.ParkingAreaSelectedEvent
import unnamed.SingleEvent

class ParkingFlowLauncherImpl(
    private val flowChooser: FlowTypeChooser,
    private val parkingAreaRepo: ParkingAreaRepository,
    private val requiredSubscriptionUseCase: IdSource,
    private val tracker: ParkingFlowTracker,
) : ParkingFlowLauncher, ParkingFlowStateProvider {
    private val mutableState: MutableStateFlow<SingleEvent<ParkingFlowResult>?> =
        MutableStateFlow(null)
    override val state: StateFlow<SingleEvent<ParkingFlowResult>?> =
        mutableState.asStateFlow()

    override suspend fun startParking(areaId: Long, from: ParkingFlowLauncher.From?) {
        // Wrapping the plain lookup in Data lets a found area and a refreshed result go through
        // the same when below; null means the lookup found nothing.
        val parkingArea = parkingAreaRepo.getParkingArea(areaId)?.let { ParkingAreaResult.Data(it) }
        if (from != null) {
            // areaCached reports only the plain lookup, so an area fetched later by the refresh
            // still counts as not cached.
            val hasValidParkingArea = parkingArea != null

            val mapOrigin = when (from) {
                ParkingFlowLauncher.From.MapVal -> ParkingAreaSelectedEvent.ParkingAreaOrigin.MapVal
                ParkingFlowLauncher.From.MapSac -> ParkingAreaSelectedEvent.ParkingAreaOrigin.MapSac
                ParkingFlowLauncher.From.MapNpal -> ParkingAreaSelectedEvent.ParkingAreaOrigin.MapNpal
                ParkingFlowLauncher.From.MapSearch -> ParkingAreaSelectedEvent.ParkingAreaOrigin.Search
                ParkingFlowLauncher.From.AreaDetails -> ParkingAreaSelectedEvent.ParkingAreaOrigin.AreaDetails
                ParkingFlowLauncher.From.Deeplink -> ParkingAreaSelectedEvent.ParkingAreaOrigin.Deeplink
            }
            val analyticReporter = tracker
            // Vehicle and account counts come from the current values of their flows when the call
            // runs.
            analyticReporter.analyticsRecorder.track(
                ParkingAreaSelectedEvent(
                    origin = mapOrigin,
                    areaId = areaId,
                    areaCached = hasValidParkingArea,
                    numberOfVehicles = analyticReporter.carRepo.vehiclesFlow.value.size.toLong(),
                    numberOfAccounts = analyticReporter.accountRepo.accountsFlow().value.size.toLong(),
                    paymentMethod = analyticReporter.accountRepo.preferredAccountFlow().value?.paymentMethod
                        ?: ""
                )
            )
        }
        // The refresh runs only when the plain lookup returned null, and it is not forced. For
        // example, area 42 missing from the lookup triggers a refresh, and a Data answer then goes
        // to processParkingArea.
        val result = when (
            val parkingAreaResult = parkingArea ?: parkingAreaRepo.refreshParkingArea(
                areaId = areaId,
                force = false
            )
        ) {
            is ParkingAreaResult.Data -> processParkingArea(parkingAreaResult.parkingArea)
            ParkingAreaResult.UnknownError -> ParkingFlowResult.UnknownErrorResult
            ParkingAreaResult.UserBlocked -> ParkingFlowResult.BlockedUserResult
        }
        // Each call replaces the previous event, so observers see only the latest result.
        mutableState.value = SingleEvent(result)
    }

    private suspend fun processParkingArea(parkingArea: ParkingArea): ParkingFlowResult {
        // When the area's product package restrictions don't match, the result carries only the
        // area ID and no chosen flow.
        if (!requiredSubscriptionUseCase.matchesIds(parkingArea.productPackageRestrictions)) {
            return ParkingFlowResult.ParkingFlowRouteResult(parkingArea.id)
        }

        val flow = flowChooser.getFlowType(parkingArea)
        return ParkingFlowResult.ParkingFlowNavigateResult(flow)
    }
}
