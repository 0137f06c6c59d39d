/*
 * Builds the WheelDurationState for a duration wheel. The allowed millis progression, a
 * WheelDurationHandlerImpl and a NavKey are captured at construction, and each call passes the
 * current selection, the order calculation state and a spinning flag. The handler carries state
 * between calls. Its user choice is seeded once, and its loading flag and adjustedType cache the
 * end-time adjustment, so resolve runs at most once after each Loading order state. The result
 * combines the chip message, the end time, the CTA label and whether the CTA is enabled.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.collections.IndexedValue
import kotlin.ranges.LongProgression
import kotlin.time.Clock

import net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser.WheelDurationHandlerImpl
import net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip.ChipState
import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler
import net.quarotro.android.R

// index 0: button content showing the end time; otherwise: builds the wheel duration state
class DurationContentLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val index: Int
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when(index) {
            // (Index 0's branch, the end-time button's composable content, stands in
            // src/outside/java/unnamed/DurationContentLambda.2.kt; its only builder, showDurationState, is called by
            // nothing: it calls composables from this plain lambda.)
            else -> {
                // Each cast throws ClassCastException on a wrong type. Only the selection may be
                // null, and p3 must be an IndexedValue whose value is a Boolean.
                val limits = primary as LongProgression
                val handler = secondary as WheelDurationHandlerImpl
                val navKey = tertiary as NavKey
                val selection = p1 as SelectedDuration?
                val orderState = p2 as CalculateOrderHandler.State
                val isWheelBeingSpun = p3 as IndexedValue<*>
                isWheelBeingSpun.index
                // With no selection, the wheel starts at the lowest allowed value, for example
                // 900,000 ms for a range of 900,000..14,400,000.
                val timeLicenseSelectionMillis = if (selection != null) {
                    selection.duration
                } else {
                    limits.first
                }
                val userChoice = handler.durationUserChoice
                val stringsResolver = handler.stringsResolver
                val context = stringsResolver.context
                // Seeds the user choice only while it holds no duration, so this never overwrites
                // a duration already chosen.
                if (userChoice.duration.value == null) {
                    handler.durationUserChoiceMutator.onItemSelected(SelectedDuration.TimeBased(timeLicenseSelectionMillis))
                }
                val durationSelection = TimeSpec.Duration(timeLicenseSelectionMillis)
                // With a range of 900,000..14,400,000, a selection of 900,000 gives the min chip.
                // A selection of 3,600,000 gives the max chip with its flag false, and 14,400,000
                // gives the max chip with its flag true.
                val durationChipMessage = if (timeLicenseSelectionMillis <= limits.first) {
                    val timeWithSuffix = limits.first.toTimeComponents().format(context, false)
                    ChipState.MinTimeChip(
                        stringsResolver.getFormattedString(R.string.strings_park_by_order_duration_chooser_min_time_chip, timeWithSuffix)
                    )
                } else {
                    val timeWithSuffix = limits.last.toTimeComponents().format(context, false)
                    ChipState.MaxTimeChip(
                        stringsResolver.getFormattedString(R.string.strings_park_by_order_duration_chooser_max_time_chip, timeWithSuffix),
                        timeLicenseSelectionMillis >= limits.last
                    )
                }
                // While the wheel spins, the last adjustment is reused, so nothing is resolved
                // mid-spin.
                val timeAdjustedState = if (isWheelBeingSpun.value as Boolean) {
                    handler.adjustedType
                } else {
                    // A Loading order clears the flag, so the next non-Loading state seen while
                    // the wheel is still resolves again.
                    if (orderState is CalculateOrderHandler.State.Loading) {
                        handler.loading = false
                        handler.adjustedType
                    } else {
                        if (handler.loading) {
                            handler.adjustedType
                        } else {
                            // Resolved only once until the order state is reset
                            handler.loading = true
                            // The arguments are the start and end millis of a Failure order, the
                            // selected duration and the order's span, each null when not
                            // available. For example, a start of 1,000,000 and an end of 4,600,000
                            // give a span of 3,600,000.
                            val newState = handler.timeAdjustedStateHandler.resolve(
                                if (orderState is CalculateOrderHandler.State.Failure) {
                                    TimeValues.toMillis(orderState.startDate)
                                } else {
                                    null
                                },
                                if (orderState is CalculateOrderHandler.State.Failure) {
                                    TimeValues.toMillis(orderState.endDate)
                                } else {
                                    null
                                },
                                if (selection != null) {
                                    selection.duration
                                } else {
                                    null
                                },
                                if (orderState is CalculateOrderHandler.State.Failure) {
                                    // (The calculated order carries no duration field: its end less its start.)
                                    TimeValues.toMillis(orderState.endDate) - TimeValues.toMillis(orderState.startDate)
                                } else {
                                    null
                                }
                            )
                            handler.adjustedType = newState
                            newState
                        }
                    }
                }
                // Each adjustment kind brings its own end time. Only None derives one, by passing
                // the handler clock's current epoch millis to the selected duration's endTime.
                val endTimeMillis = when(timeAdjustedState) {
                    is EndTimeAdjustment.EndTimeExtended -> {
                        timeAdjustedState.adjustedEndTime
                    }
                    is EndTimeAdjustment.EndTimeReduced -> {
                        timeAdjustedState.adjustedEndTime
                    }
                    EndTimeAdjustment.None -> {
                        durationSelection.endTime(ClockUtils.toEpochMillis(handler.clock))
                    }
                    is EndTimeAdjustment.FutureStart -> {
                        timeAdjustedState.adjustedEndTime
                    }
                }
                val id = navKey.id
                val topic = navKey.areaName
                val isRunning = isWheelBeingSpun.value as Boolean
                // Only the endpoints are copied, so any step of the progression is not carried
                // into the state.
                val range = LongRange(limits.first, limits.last)
                // Loading and Error show the plain title. Failure shows the title with its price,
                // and formatPrice is given "--" as the text for a missing price.
                val ctaLabel = if (orderState != CalculateOrderHandler.State.Loading) {
                    if (orderState is CalculateOrderHandler.State.Error) {
                        stringsResolver.getFormattedString(R.string.strings_park_by_order_duration_chooser_cta_title)
                    } else {
                        if (orderState is CalculateOrderHandler.State.Failure) {
                            val dynamicPriceLabel = formatPrice(
                                price = orderState.priceBreakdown.amountToPay,
                                currencyCode = orderState.priceBreakdown.currency,
                                noPriceText = "--"
                            )
                            stringsResolver.getFormattedString(R.string.strings_park_by_order_duration_chooser_cta_title_with_price, dynamicPriceLabel)
                        } else {
                            // Any state other than Loading, Error or Failure ends with this
                            // exception, and the enablement check below throws the same way.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                } else {
                    stringsResolver.getFormattedString(R.string.strings_park_by_order_duration_chooser_cta_title)
                }
                // The value is null while Loading. Otherwise the CTA is enabled only for a
                // positive selection, so 0 ms disables it.
                val isCtaEnabled: Boolean? = if (orderState != CalculateOrderHandler.State.Loading) {
                    if ((orderState is CalculateOrderHandler.State.Error) || (orderState is CalculateOrderHandler.State.Failure)) {
                        timeLicenseSelectionMillis > 0L
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    null
                }
                val state = WheelDurationState(
                    orderId = id,
                    topic = topic,
                    initialDuration = durationSelection,
                    isRunning = isRunning,
                    calculateOrder = range,
                    endTimeMillis = endTimeMillis,
                    ctaLabel = ctaLabel,
                    isCtaEnabled = isCtaEnabled,
                    durationChipMessage = durationChipMessage,
                    associatedTimeAdjustedState = timeAdjustedState
                )
                return state
            }
        }
    }
}
