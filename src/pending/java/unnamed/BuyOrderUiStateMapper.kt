// pbo20 (session 22 wave 34): the extend flow's buy-time states builder (the compiled combine lambda of the buy-time
// durations handler, BuyTimeDurationHandlerImpl, declared nowhere: StateCombiner in the build). State2 is
// BuyOrderHandler.State; BuyTimeItem(displayName, isSelected, optionValue) is DurationChooserState.BuyTimeDurationChooserData.
// BuyTimeItemData(title, isEnabled, data); toItemList is kotlinx's toImmutableList.
package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.buytime.BuyTimeDurationHandlerImpl
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.checkExtraConditions
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.getOrderDetails

/**
 * Builds the duration chooser data from the selected order, the fetch state and the payment
 * validation. The last successful UiState is kept in cachedResult.
 */
class BuyOrderUiStateMapper(
    val config: OngoingParking2,
    val cachedResult: Ref.ObjectRef<UiState?>,
    val durationOptions: List<BuyTimeOption>,
    val formatter: BuyTimeDurationHandlerImpl,
) : Function3<SelectedDuration?, BuyOrderHandler.State2, PaymentButtonState, DurationChooserState.BuyTimeDurationChooserData> {
    override fun invoke(
        order: SelectedDuration?,
        state: BuyOrderHandler.State2,
        validation: PaymentButtonState,
    ): DurationChooserState.BuyTimeDurationChooserData {
        // The end time is the configured end plus the selected duration; with no order it is just
        // config.endTime. For example, 1000 + 600000 gives 601000.
        val endTime: Long = config.endTime + (order?.duration ?: 0L)
        // While there is no data or it is loading, the previous result is reused so the UI does
        // not blank out.
        val isIdleOrLoading = state == BuyOrderHandler.State2.NoData || state == BuyOrderHandler.State2.Loading

        val result = when {
            !isIdleOrLoading -> {
                when (state) {
                    is BuyOrderHandler.State2.Error -> {
                        UiState.ErrorFetching
                    }

                    is BuyOrderHandler.State2.Data -> {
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
            DurationChooserState.BuyTimeDurationChooserData.BuyTimeItem(
                displayName = formatter.formatter.display(
                    duration = option.name,
                    unitStringRes = option.unit.labelRes,
                ),
                isSelected = order?.duration == option.duration.inWholeMilliseconds,
                optionValue = SelectedDuration.BuyTime(option),
            )
        }.toItemList()

        val isCtaEnabled = state.checkExtraConditions(
            ExtraConditionsProvider(
                order = order,
                validation = validation,
            )
        )

        val orderDetails = state.getOrderDetails()

        return DurationChooserState.BuyTimeDurationChooserData(
            durationList = durations,
            endDuration = endTime,
            isCTAEnabled = isCtaEnabled,
            selectionDuration = finalDuration,
            uiState = result,
            orderDetailsUiState = orderDetails,
            validationResult = validation,
            durationOptions = durations.size.toLong(),
        )
    }
}
