/*
 * Adapts charging flow inputs to the wheel-screen handler contract: the init block reads
 * everything from the constructor arguments once, and the overrides hand out the prepared values.
 * Wheel gestures write TimeSpec.Duration values into the mutator's timeSelectionState.
 * getProductList exposes the timeSelection flow of the separate timeSelection argument. Prices
 * come from the price handler's state, mapped and shared within viewModelScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import net.quarotro.android.flags.Country
import net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl
import net.quarotro.android.parking.flows.charging.start.common.TimeSelectionUserChoiceImpl
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.PriceHandler
import net.quarotro.android.parking.flows.charging.start.wheelscreen.PriceStateMappingFlow
import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning

class ChargingWheelScreenInput(
    priceHandler: ChargingPriceHandler,
    parkingArea: ParkingAreaIdInputImpl,
    timeSelection: TimeSelectionUserChoiceImpl,
    timeSelectionMutator: TimeSelectionUserChoiceImpl,
    minMaxStateHandler: MinMaxStateMutator,
    phoneUserHelper: PhoneUserHelper,
    viewModelScope: CoroutineScope
) : WheelScreenHandlers {

    private val timeSelectionMutator: TimeSelectionUserChoiceImpl
    private val phoneUserCheck: Lazy<Boolean>
    private val chipFlow: StateFlow<MinMaxWarning>
    private val areaHandler: WheelParkingAreaSnapshot
    override val parkingType: ParkingType
    private val priceFlow: StateFlow<PriceHandler.PriceState>
    private val countries: List<Country>
    private val enabled: Boolean
    private val durationFlow: StateFlow<TimeSpec>

    init {
        countries = listOf(CountryRegistry.denmark)
        enabled = true
        durationFlow = timeSelection.timeSelection
        // Evaluated on the first isPriceUnavailable call and cached afterwards; since countries
        // holds only Denmark, it is true only for a phone user from there.
        phoneUserCheck = lazy { phoneUserHelper.country in countries }
        this.timeSelectionMutator = timeSelectionMutator
        chipFlow = minMaxStateHandler.getChips()
        areaHandler = parkingArea.parkingArea.run { WheelParkingAreaSnapshot(this, this) }
        // A null or empty parkingTypes list falls back to ParkingType.UNKNOWN.
        parkingType = parkingArea.parkingArea.parkingTypes?.firstOrNull() ?: ParkingType.UNKNOWN
        // WhileSubscribed keeps the mapping running only while the flow has collectors, and None
        // is the value read before any mapped state arrives.
        priceFlow = PriceStateMappingFlow(priceHandler.state)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PriceHandler.PriceState.None)
    }

    override fun getParkingArea() = areaHandler
    override fun getChips() = chipFlow
    override fun isPriceUnavailable() = phoneUserCheck.value
    override fun getProductList() = durationFlow
    override fun onWheelMoved(value: Float) {
        val durationSelection = timeSelectionMutator
        // Negative wheel values are clamped to 0 for the stored angle.
        val coercedDuration = value.coerceAtLeast(0f)
        val fixedLong = floatToFixedLong(value)
        
        durationSelection.timeSelectionState.update {
            TimeSpec.Duration(
                angle = coercedDuration,
                duration = fixedLong
            )
        }
    }
    override fun isPriceVisible() = enabled
    override fun getPriceStateFlow() = priceFlow
    override fun onWheelReleased() {
        val timeSelection = timeSelectionMutator
        // Remaining time is measured from the clock's current epoch millis and rounded to a whole
        // minute, so the wheel snaps to it on release.
        val remMillis = timeSelection.timeSelection.value.remainingMillis(
            ClockUtils.toEpochMillis(timeSelection.clock)
        ).roundToMinute()
        timeSelection.timeSelectionState.update {
            TimeSpec.Duration(
                angle = remMillis / 10_000f,
                duration = remMillis
            )
        }
    }
}
