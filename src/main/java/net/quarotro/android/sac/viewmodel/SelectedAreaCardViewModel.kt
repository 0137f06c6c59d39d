/*
 * Holds the state of a card for one selected parking area and sends analytics events about it.
 * fetchTariffInfo first fills the state from the mapper's output, then starts a background fetch
 * whose first tariff result overwrites only the price fields. The three tracking methods each wait
 * for a device location, measure its distance to the area and send one event. trackSeenEvent also
 * reads the flag from the shared state.
 */
package net.quarotro.android.sac.viewmodel

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.sac.repository.TariffInfoSlimParkingArea
import net.quarotro.android.sac.repository.TariffInfoSlimRepository
import unnamed.SelectedAreaCardSeenEvent
import androidx.lifecycle.ViewModel
import unnamed.CrashlyticsLogger
import unnamed.DeviceLocationProvider
import unnamed.ParkingAreaSelection
import unnamed.ResultMapper
import unnamed.SelectedAreaCardInfoEvent
import unnamed.SelectedAreaCardState
import unnamed.SelectedAreaCardTracker
import unnamed.SelectedAreaDomainModel
import unnamed.SelectedAreaParkHereTappedEvent
import unnamed.SnapshotSource
import unnamed.toPoint

class SelectedAreaCardViewModel(
    private val selectedFeatureParser: ResultMapper,
    private val selectedAreaCardTracker: SelectedAreaCardTracker,
    private val errorRecorder: CrashlyticsLogger,
    private val locationProvider: DeviceLocationProvider,
    private val tariffInfoSlimRepository: TariffInfoSlimRepository,
) : ViewModel() {

    /**
     * Placeholder state with zero, empty and null values and a false flag. It stays until
     * fetchTariffInfo is called with a non-null selection.
     */
    private val mutableState = MutableStateFlow(
        SelectedAreaCardState(
            domainModel = SelectedAreaDomainModel(
                0,
                "",
                "",
                null,
                null,
                "",
                false
            )
        )
    )

    /**
     * Read-only view of the same flow, so only this class can change the card state.
     */
    val state: StateFlow<SelectedAreaCardState> = mutableState

    /**
     * filterNotNull skips null locations and first takes one value and stops collecting. The
     * caller therefore suspends until a non-null location is emitted.
     */
    private suspend fun getDistanceToDeviceInMeters(feature: ParkingAreaMapFeature): Double {
        val point =
            locationProvider.locations.filterNotNull().first().toPoint()
        return feature.calcDistanceTo(point)
    }

    fun fetchTariffInfo(parkingAreaSelection: ParkingAreaSelection?) {
        // A null selection leaves the current state untouched and starts no fetch.
        parkingAreaSelection ?: return
        // The state is replaced at once, so the card shows the mapped area before any price
        // arrives.
        mutableState.update {
            SelectedAreaCardState(selectedFeatureParser.map(parkingAreaSelection))
        }

        val countryCode: String = parkingAreaSelection.feature.countryCode.toString()
        val areaNumber: Long = parkingAreaSelection.feature.areaNo

        viewModelScope.launch {
            try {
                // The request holds a single area and only the first element of the reply is used.
                // A null reply or an empty list leaves the state as set above.
                val cachedPriceResponse = tariffInfoSlimRepository.getTariffInfoSlim(
                    listOf(TariffInfoSlimParkingArea(countryCode, areaNumber))
                )?.firstOrNull()

                if (cachedPriceResponse != null) {
                    // The lambda reads mutableState.value instead of its argument. copy keeps
                    // every field of the model current at that moment except maxParkingTime and
                    // parkingPricePerHour.
                    mutableState.update {
                        SelectedAreaCardState(
                            domainModel = mutableState.value.domainModel.copy(
                                maxParkingTime = cachedPriceResponse.maxParkingTime,
                                parkingPricePerHour = cachedPriceResponse.parkingPricePerHour
                            )
                        )
                    }
                }
            } catch (th: WebApiErrorException) {
                // Only WebApiErrorException and IOException are caught. They are logged with the
                // same message, and the card keeps its data without prices.
                errorRecorder.logExceptionWithMessage(
                    "SelectedAreaCardViewModel, Error Fetching condensed tariff info",
                    th
                )
            } catch (th: IOException) {
                errorRecorder.logExceptionWithMessage(
                    "SelectedAreaCardViewModel, Error Fetching condensed tariff info",
                    th
                )
            }
        }
    }

    /**
     * Runs in viewModelScope, so the event is sent only once a location is available, or never if
     * the scope ends first.
     */
    fun trackInfoButtonTappedEvent(parkingArea: ParkingAreaMapFeature) {
        viewModelScope.launch {
            val distance = getDistanceToDeviceInMeters(parkingArea)
            selectedAreaCardTracker.tracker.track(
                SelectedAreaCardInfoEvent(
                    distance = distance,
                    areaType = parkingArea.areaType.toString(),
                    areaId = parkingArea.id,
                    countryCode = parkingArea.countryCode.toString(),
                    operatorName = parkingArea.parkingOperatorName.toString()
                )
            )
        }
    }

    fun trackParkHereButtonTappedEvent(
        index: Int,
        listIndex: Int,
        parkingArea: ParkingAreaMapFeature,
        userActionsStatisticProvider: SnapshotSource
    ) {
        // The user-action snapshot is taken before waiting for the location, so its click count
        // reflects the moment of launch. The caller's index is sent as distinctAreaCount and
        // listIndex as geometryCount.
        viewModelScope.launch {
            val userActionsStatistic = userActionsStatisticProvider.getSnapshot()
            val distance = getDistanceToDeviceInMeters(parkingArea)
            selectedAreaCardTracker.tracker.track(
                SelectedAreaParkHereTappedEvent(
                    distinctAreaCount = index.toLong(),
                    geometryCount = listIndex.toLong(),
                    distance = distance,
                    areaType = parkingArea.areaType.toString(),
                    countryCode = parkingArea.countryCode.toString(),
                    operatorName = parkingArea.parkingOperatorName.toString(),
                    tapCount = userActionsStatistic.numberOfParkingAreaClicked.toLong()
                )
            )
        }
    }

    /**
     * Unlike the other tracking methods this suspends in the caller's coroutine, so the caller
     * waits for the location and the tracking call.
     */
    suspend fun trackSeenEvent(
        index: Int,
        listIndex: Int,
        parkingArea: ParkingAreaMapFeature,
        userActionsStatisticProvider: SnapshotSource
    ) {
        val distance = getDistanceToDeviceInMeters(parkingArea)

        // Read after the location wait, so it holds the flag of whatever model is in the state at
        // that point. It is sent as sacAutomaticallyShown.
        val zoneSelected = mutableState.value.domainModel.flag

        val userActionsStatistic = userActionsStatisticProvider.getSnapshot()

        // The area id is sent twice, once as areaId and once as its string form in areaIdStr.
        selectedAreaCardTracker.tracker.track(
            SelectedAreaCardSeenEvent(
                countOfDistinctParkingAreasVisible = index.toLong(),
                countOfGeometriesVisible = listIndex.toLong(),
                distance = distance,
                areaType = parkingArea.areaType.toString(),
                areaId = parkingArea.id,
                areaIdStr = parkingArea.id.toString(),
                countryCode = parkingArea.countryCode.toString(),
                operatorName = parkingArea.parkingOperatorName.toString(),
                mapPanCount = userActionsStatistic.numberOfPanning.toLong(),
                mapZoomCount = userActionsStatistic.numberOfZooming.toLong(),
                mapRecenterCount = userActionsStatistic.numberOfRecenterButtonClicked.toLong(),
                sacAutomaticallyShown = zoneSelected
            )
        )
    }
}
