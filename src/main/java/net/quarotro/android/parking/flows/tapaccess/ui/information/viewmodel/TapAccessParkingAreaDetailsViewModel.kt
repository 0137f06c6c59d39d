/*
 * Loads the details of one parking area and then its tariff, and publishes both in one state flow
 * for the screen. The state starts as area Loading and tariff None. A failed area lookup sets
 * Error and skips the tariff. Otherwise the area data is published first, then the tariff goes to
 * Loading and ends as Data or None.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parkingarea.models.maxDurationMillis
import net.quarotro.android.parkingarea.models.minDurationMillis
import net.quarotro.android.parkingarearepo.ParkingAreaType
import unnamed.IdentityContextTransformer
import unnamed.TapAccessParkingDetailsState

class TapAccessParkingAreaDetailsViewModel(
    private val tracker: IdentityContextTransformer,
    val repo: TapAccessParkingDetailsRepoImpl
) : ViewModel() {

    private val _parkingDetailsState =
        MutableStateFlow(
            TapAccessParkingDetailsState(
                areaDetails = ParkingAreaDetailsState.Loading,
                tariffState = InformationState.None
            )
        )
    val state: StateFlow<TapAccessParkingDetailsState> = _parkingDetailsState.asStateFlow()

    init {
        // Loading starts when the view model is created and is cancelled with viewModelScope, so a
        // screen that closes mid-load gets no further updates.
        viewModelScope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        val areaDetails = loadParkingAreaDetails()
        // Error is a data object, so this equality check matches only the error case, and any Data
        // value goes to the else branch.
        if (areaDetails == ParkingAreaDetailsState.Error) {
            _parkingDetailsState.update {
                it.copy(
                    areaDetails = ParkingAreaDetailsState.Error,
                    tariffState = InformationState.None
                )
            }
        } else {
            _parkingDetailsState.update {
                it.copy(areaDetails = areaDetails)
            }
            // The tariff is fetched only after the area data is in the state, so the screen can
            // show the area while the tariff is still loading.
            loadTariffData()
        }
    }

    private suspend fun loadParkingAreaDetails(): ParkingAreaDetailsState {
        // Cached area first, otherwise it is fetched again
        val parkingArea =
            repo.parkingAreaRepo.getParkingArea(repo.parkingAreaId) ?: repo.fetchParkingArea()

        // The return inside let leaves the whole function, so run is reached only when neither the
        // cache nor the fetch gave an area.
        parkingArea?.let {
            val stickerInfo = it.stickerInWindowType
            val areaNumber = it.areaNumber.toString()
            val address = it.areaName.orEmpty()
            val areaType = ParkingAreaType.fromValue(it.areaType)
            val parkingOperatorName = it.operatorName.orEmpty()
            val popUpMessage = it.popUpMessageOrEmpty()

            // The match ignores case, so "quarotro_sticker_required" still means STICKER. Any
            // other or missing value means no sticker is needed.
            val stickerRequirement = when {
                stickerInfo.equals("QUAROTRO_STICKER_REQUIRED", ignoreCase = true) -> StickerRequirement.STICKER
                stickerInfo.equals("HANDWRITTEN_NOTE_REQUIRED", ignoreCase = true) -> StickerRequirement.NOTE
                else -> StickerRequirement.NONE
            }

            val minDuration = it.minDurationMillis
            val maxDuration = it.maxDurationMillis

            // These arguments are positional and must follow the Data constructor order: the
            // address fills areaName, the area number fills areaNumber, and the operator name
            // fills parkingOperatorName.
            return ParkingAreaDetailsState.Data(
                address,
                areaNumber,
                parkingOperatorName,
                areaType,
                popUpMessage,
                stickerRequirement,
                minDuration,
                maxDuration
            )
        } ?: run {
            return ParkingAreaDetailsState.Error
        }
    }

    private suspend fun loadTariffData() {
        // Loading is set before the fetch starts. Because a null tariff sets None again, None
        // means both "not requested" and "nothing came back".
        _parkingDetailsState.update {
            it.copy(tariffState = InformationState.Loading)
        }

        val tariff = repo.fetchTariff()
        if (tariff == null) {
            _parkingDetailsState.update {
                it.copy(tariffState = InformationState.None)
            }
        } else {
            _parkingDetailsState.update {
                it.copy(tariffState = InformationState.Data(tariff))
            }
        }
    }
}
