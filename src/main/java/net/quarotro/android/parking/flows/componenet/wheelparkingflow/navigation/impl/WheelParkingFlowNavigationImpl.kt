/*
 * Drives navigation for the wheel parking flow. It writes the area, its id and the parking type
 * into the shared storage, then opens either the area specific info page or the wheel screen.
 * startFlowForArea resolves an area id through the repository and hands off to startFlowWithType.
 * startFlowWithType clears the sticker requirement and important info and then calls startFlow,
 * which requires the parking type to be stored already. finish pops back past the wheel screen and
 * then nulls every storage field.
 */
package net.quarotro.android.parking.flows.componenet.wheelparkingflow.navigation.impl

import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import unnamed.ParkingAreaRepository
import unnamed.AreaSpecificInfoRepository
import unnamed.NavRouteHolder2
import unnamed.WheelParkingFlowStorage
import androidx.navigation.NavOptionsBuilder
import unnamed.ParkingWheelFlowNavigation
import unnamed.EventListener2
import unnamed.MediaPlayerControls
import unnamed.AreaSpecificNavigator
import unnamed.TypedNavigator
import unnamed.WheelParkingArea
import unnamed.Sink
import unnamed.orEmptyNote
import unnamed.renderDefault
import unnamed.toParkingAreaInfo
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.DateTimePickerNavigation
import net.quarotro.android.parking.flows.components.loadparkingarea.navigation.EnsureParkingAreaLoadedNavigation
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel
import androidx.compose.runtime.Composable

/**
 * Keeps no flow state in its own fields. Everything lives in storage, and navigation goes only
 * through the injected navigateTo and popBackStackTo lambdas.
 */
class WheelParkingFlowNavigationImpl(
    override val nodes: NavRouteHolder2,
    private val storage: WheelParkingFlowStorage,
    private val dateTimePickerNavigation: DateTimePickerNavigation,
    private val loadParkingAreaNavigation: EnsureParkingAreaLoadedNavigation,
    private val areaSpecificInfoNavController: AreaSpecificNavigator,
    private val commonViewModel: @Composable () -> WheelParkingFlowViewModel,
    val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val areaSpecificInfoStorage: AreaSpecificInfoRepository,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val parkingAreaRepo: ParkingAreaRepository
) : ParkingWheelFlowNavigation {
    override fun startFlow(
        navigator: TypedNavigator,
        wheelParkingArea: WheelParkingArea
    ) {
        // Throws IllegalStateException when no type is stored. startFlowWithType and
        // startFlowForArea both store it first, so only direct callers of startFlow must set it
        // beforehand.
        if (this.storage.parkingType.value == null) {
            error("ParkingType has to be provided earlier")
        }

        // The id and the area are written before navigating, so the screen that opens next can
        // read them.
        this.storage.areaId.value = wheelParkingArea.areaId
        this.storage.wheelParkingArea.value = wheelParkingArea
        if (wheelParkingArea.showAreaSpecificInfoBeforeParkingFlow) {
            // The wheel screen is opened from the area specific info result handler.
            this.areaSpecificInfoNavController.navigateToAreaSpecificInfo(
                navigator = navigator,
                resultKey = WheelParkingFlowNavigationProvider.areaSpecificInfoResultKey,
                message = wheelParkingArea.importantInformation,
                stickerRequirement = wheelParkingArea.stickerRequirement
            )
        } else {
            navigateTo(
                this.nodes.wheelScreen.renderDefault()
            ) {}
        }
    }

    override fun startFlowWithType(
        navigator: TypedNavigator,
        wheelParkingArea: WheelParkingArea,
        parkingType: ParkingType
    ) {
        storage.areaId.value = wheelParkingArea.areaId
        storage.wheelParkingArea.value = wheelParkingArea
        storage.parkingType.value = parkingType
        // These two are reset here and not in startFlow, so values from an earlier area don't
        // carry into this one.
        storage.stickerRequirement.value = null
        storage.importantInfo.value = null
        startFlow(
            navigator,
            wheelParkingArea
        )
    }

    /**
     * The back stack is popped inclusive of the wheel route before storage is cleared, so nothing
     * on screen reads the nulls while still shown. (Releasing the two child navigations first
     * waits in WheelParkingFlowNavigationImpl.2.kt.)
     */
    override fun finish(navigator: Sink<Any>) {
        popBackStackTo(nodes.wheelScreen, true)
        storage.areaId.value = null
        storage.wheelParkingArea.value = null
        storage.parkingType.value = null
        storage.stickerRequirement.value = null
        storage.importantInfo.value = null
    }

    override val dateTimeNavigation: EventListener2
        get() = dateTimePickerNavigation

    override fun getViewModelProvider(): @Composable () -> WheelParkingFlowViewModel =
        this.commonViewModel

    override fun startFlowForArea(
        navigator: TypedNavigator,
        areaId: Long,
        parkingType: ParkingType
    ) {
        // Type and id are stored before the lookup, so they are set on the loading path as well.
        storage.parkingType.value = parkingType
        storage.areaId.value = areaId

        // Cleared here too because the loading path never reaches startFlowWithType.
        storage.importantInfo.value = null
        // The seen flag comes from hasSeen, keyed by the area number, the note (or empty) and the
        // name (empty when null). The elvis fires only when the lookup or the conversion yields
        // null, because startFlowWithType returns Unit.
        storage.stickerRequirement.value = null
        // Falls back to loading the parking area when the repository doesn't have it.
        parkingAreaRepo.getParkingArea(areaId)?.let { parkingArea ->
            parkingArea.toParkingAreaInfo(
                areaSpecificInfoStorage.hasSeen(
                    parkingAreaId = parkingArea.areaNumber,
                    message = parkingArea.orEmptyNote(),
                    areaName = parkingArea.areaName.orEmpty()
                )
            )
        }?.let { wheelParkingArea ->
            startFlowWithType(
                navigator,
                wheelParkingArea,
                parkingType
            )
        } ?: loadParkingAreaNavigation.onAreaLoaded(areaId)
    }

    /**
     * Hands out the load-parking-area navigation itself, so the media controls and the area
     * loading are one object.
     */
    override fun getMediaControls(): MediaPlayerControls =
        this.loadParkingAreaNavigation

}
