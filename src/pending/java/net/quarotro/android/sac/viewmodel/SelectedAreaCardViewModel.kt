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
import unnamed.AreaSeenEvent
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
     * Placeholder model used until the first non-null selection is mapped.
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

    val state: StateFlow<SelectedAreaCardState> = mutableState

    private suspend fun getDistanceToDeviceInMeters(feature: ParkingAreaMapFeature): Double {
        // Suspends until the location flow emits a non-null value, so callers' tracking waits here
        // and sends nothing if no location ever arrives.
        val point =
            locationProvider.getDark().filterNotNull().first().toPoint()
        return feature.calcDistanceTo(point)
    }

    fun fetchTariffInfo(parkingAreaSelection: ParkingAreaSelection?) {
        // A null selection leaves the current state untouched.
        parkingAreaSelection ?: return
        mutableState.update {
            // The card state is replaced at once with the mapped selection, so it shows the new
            // area before any tariff data; the price fields stay as mapped until the fetch
            // succeeds.
            SelectedAreaCardState(selectedFeatureParser.map(parkingAreaSelection))
        }

        val countryCode: String = parkingAreaSelection.parkingArea().countryCode.toString()
        val areaNumber: Long = parkingAreaSelection.parkingArea().areaNo

        viewModelScope.launch {
            try {
                val cachedPriceResponse = tariffInfoSlimRepository.getTariffInfoSlim(
                    listOf(TariffInfoSlimParkingArea(countryCode, areaNumber))
                )?.firstOrNull()

                // A null response, an empty list or no matching entry leaves the state as mapped.
                if (cachedPriceResponse != null) {
                    mutableState.update {
                        // Copies from the current state value rather than the lambda argument, so
                        // only the two price fields are overlaid on whatever model is current when
                        // the response lands.
                        SelectedAreaCardState(
                            domainModel = mutableState.value.domainModel.copy(
                                maxParkingTime = cachedPriceResponse.maxParkingTime,
                                parkingPricePerHour = cachedPriceResponse.parkingPricePerHour
                            )
                        )
                    }
                }
            } catch (th: WebApiErrorException) {
                // Only these two exception types are logged and swallowed; any other failure is
                // not caught here.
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

    fun trackInfoButtonTappedEvent(parkingArea: ParkingAreaMapFeature) {
        viewModelScope.launch {
            val distance = getDistanceToDeviceInMeters(parkingArea)
            selectedAreaCardTracker.tracker.track(
                SelectedAreaCardInfoEvent(
                    distance = distance,
                    name = parkingArea.areaType.toString(),
                    number = parkingArea.id,
                    countryCode = parkingArea.countryCode.toString(),
                    operator = parkingArea.parkingOperatorName.toString()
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
        viewModelScope.launch {
            // The snapshot is taken before the location wait, so the counts are those at tap time.
            val userActionsStatistic = userActionsStatisticProvider.getSnapshot()
            val distance = getDistanceToDeviceInMeters(parkingArea)
            selectedAreaCardTracker.tracker.track(
                SelectedAreaParkHereTappedEvent(
                    listIndex = index,
                    zoneIndex = listIndex,
                    distance = distance,
                    name = parkingArea.areaType.toString(),
                    countryCode = parkingArea.countryCode.toString(),
                    operator = parkingArea.parkingOperatorName.toString(),
                    amountOfEngagements = userActionsStatistic.numberOfParkingAreaClicked
                )
            )
        }
    }

    suspend fun trackSeenEvent(
        index: Int,
        listIndex: Int,
        parkingArea: ParkingAreaMapFeature,
        userActionsStatisticProvider: SnapshotSource
    ) {
        val distance = getDistanceToDeviceInMeters(parkingArea)

        // Reads the flag from whatever model is current when this runs, so it reflects the last
        // selection mapped by fetchTariffInfo, not necessarily this parkingArea.
        val zoneSelected = mutableState.value.domainModel.flag

        val userActionsStatistic = userActionsStatisticProvider.getSnapshot()

        selectedAreaCardTracker.tracker.track(
            AreaSeenEvent(
                index = index,
                listIndex = listIndex,
                distance = distance,
                name = parkingArea.areaType.toString(),
                number = parkingArea.id,
                numberString = parkingArea.id.toString(),
                countryCode = parkingArea.countryCode.toString(),
                operator = parkingArea.parkingOperatorName.toString(),
                amountOfPans = userActionsStatistic.numberOfPanning,
                amountOfZooms = userActionsStatistic.numberOfZooming,
                amountOfCentering = userActionsStatistic.numberOfRecenterButtonClicked,
                wasZoneSelected = zoneSelected
            )
        )
    }
}
