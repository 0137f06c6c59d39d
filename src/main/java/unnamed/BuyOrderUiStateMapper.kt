// The extend flow's buy-time states builder (the compiled combine lambda of the buy-time
// durations handler, BuyTimeDurationHandlerImpl, declared nowhere: StateCombiner in the build). State2 is
// BuyOrderHandler.State; BuyTimeItem(displayName, isSelected, optionValue) is DurationChooserState.BuyTimeDurationChooserData.
// BuyTimeItemData(title, isEnabled, data); toItemList is kotlinx's toImmutableList.
// The names as they stand in the build:
// the parking (OngoingParking2) is OngoingParkingHolder's OngoingParking; the last price a UiState (its handler starts
// it at zero in the parking's currency, as the siblings do); the formatter's display(duration, unitStringRes) the handler's DurationFormatter's
// getFormattedString(the unit's label, the option's name); an option's duration and label are BuyTimeOption.duration
// and TimeUnit.getLabelRes() (TimeUnitKt); ExtraConditionsProvider(order, validation) is checkExtraConditions' block:
// an option chosen and the payment button enabled; the data's fields in BuyTimeDurationChooserData's order.
package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.buytime.BuyTimeDurationHandlerImpl
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.checkExtraConditions
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.getOrderDetails

/**
 * Builds the duration chooser data from the selected order, the fetch state and the payment
 * validation. The last successful UiState is kept in cachedResult.
 */
class BuyOrderUiStateMapper(
    val config: OngoingParking,
    val cachedResult: Ref.ObjectRef<UiState>,
    val durationOptions: List<BuyTimeOption>,
    val formatter: BuyTimeDurationHandlerImpl,
) : Function3<SelectedDuration?, BuyOrderHandler.State, PaymentButtonState, DurationChooserState.BuyTimeDurationChooserData> {
    override fun invoke(
        order: SelectedDuration?,
        state: BuyOrderHandler.State,
        validation: PaymentButtonState,
    ): DurationChooserState.BuyTimeDurationChooserData {
        // The end time is the configured end plus the selected duration; with no order it is just
        // config.endTime. For example, 1000 + 600000 gives 601000.
        val endTime: Long = config.endTime + (order?.duration ?: 0L)
        // While there is no data or it is loading, the previous result is reused so the UI does
        // not blank out.
        val isIdleOrLoading = state == BuyOrderHandler.State.NoData || state == BuyOrderHandler.State.Loading

        val result = when {
            !isIdleOrLoading -> {
                when (state) {
                    is BuyOrderHandler.State.Error -> {
                        UiState.ErrorFetching
                    }

                    is BuyOrderHandler.State.Data -> {
                        val result = state.priceBreakDown.createPriceItem(false)

                        // Only a successful fetch refreshes the cache; an error does not clear it.
                        UiState.Success(result).also { cachedResult.element = it }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> cachedResult.element
        }

        val finalDuration = order?.duration ?: 0L

        val durations = durationOptions.map { option ->
            DurationChooserState.BuyTimeDurationChooserData.BuyTimeItemData(
                title = formatter.formatter.getFormattedString(option.unit.getLabelRes(), option.name),
                isEnabled = order?.duration == option.duration.inWholeMilliseconds,
                data = SelectedDuration.BuyTime(option),
            )
        }.toImmutableList()

        val isCtaEnabled = state.checkExtraConditions { order != null && validation.isEnabled }

        val orderDetails = state.getOrderDetails()

        return DurationChooserState.BuyTimeDurationChooserData(
            options = durations,
            endsTime = endTime,
            ctaButtonEnabled = isCtaEnabled,
            selectedDuration = finalDuration,
            priceBlockState = result,
            priceBreakDown = orderDetails,
            paymentButtonState = validation,
            numberOfOptions = durations.size.toLong(),
        )
    }
}
