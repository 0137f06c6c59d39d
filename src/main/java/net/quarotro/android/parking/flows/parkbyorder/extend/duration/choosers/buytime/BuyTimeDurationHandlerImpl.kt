// The park-by-order extend flow's buy-time durations handler, declared nowhere (StateCombiner in the
// build, as DurationSelectionViewModel holds it). Written from its compiled combine lambda (BuyOrderUiStateMapper, which
// reads its formatter) and in the shape of its siblings (TimeBasedDurationHandlerImpl, PolicyBasedDurationHandlerImpl):
// the duration choice, the buy-order state and the Google Pay button's state combined into the chooser's state; the last
// price starts at zero in the parking's currency, as the siblings start theirs. A tapped option stands for its buy time.
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.buytime

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.zeroPriceFor

import unnamed.BuyOrderUiStateMapper
import unnamed.BuyTimeOption
import unnamed.DurationChooserState
import unnamed.DurationFormatter
import unnamed.DurationProvider2
import unnamed.GooglePayHandler
import unnamed.OngoingParkingHolder
import unnamed.SelectedDuration
import unnamed.StateCombiner
import unnamed.UiState

/**
 * Supplies the buy-time duration options for extending an ongoing parking by order, rebuilt whenever the user's
 * choice, the buy-order state or the payment button state changes.
 */
class BuyTimeDurationHandlerImpl(
    private val buyOrderHandler: BuyOrderHandler,
    private val durationUserChoice: DurationProvider2,
    private val ongoingParkingProvider: OngoingParkingHolder,
    val formatter: DurationFormatter,
    private val googlePayHandler: GooglePayHandler,
) : StateCombiner {
    override fun combine(list: List<BuyTimeOption?>): Flow<DurationChooserState> {
        val ongoingParking = ongoingParkingProvider.state.value
        val lastPrice = Ref.ObjectRef<UiState>().apply { element = zeroPriceFor(ongoingParking.currency.orEmpty()) }
        val toChooserState = BuyOrderUiStateMapper(ongoingParking, lastPrice, list.filterNotNull(), this)
        return combine(
            durationUserChoice.duration,
            buyOrderHandler.state,
            googlePayHandler.state,
        ) { selectedDuration, orderState, paymentButtonState -> toChooserState(selectedDuration, orderState, paymentButtonState) }
    }

    override fun selectedDuration(state: DurationChooserState.BuyTimeDurationChooserData.BuyTimeItemData): SelectedDuration.BuyTime =
        state.data
}
