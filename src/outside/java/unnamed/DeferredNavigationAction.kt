/*
 * A deferred action whose behavior is chosen by type. Type 0 reads the ongoing charging details
 * held in a MutableState, maps them to tracking values and sends one charging details event
 * through the handler's tracker. Any other type passes the subscription navigation result to a
 * callback, using NoAction when the result is null.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import androidx.compose.runtime.MutableState

class DeferredNavigationAction(
	val type: Int,
	val target: Any?,
	val argument: Any?,
) : Function0<Unit> {

	override fun invoke() {
		when (type) {
			0 -> {
				val handler = target as OngoingChargingDetailsHandler
				// The state is read when invoke runs, not when the action is built, so the event
				// carries the details current at that moment.
				val trackingState = ChargingTrackingMapper.toTrackingState(
					(argument as MutableState<*>).value as OngoingChargingDetailsState
				)
				val chargingTracking = handler.chargingTracking
				val customerType = if (trackingState.isBusiness) {
					ChargingDetailsEvent.CustomerType.Business
				} else {
					ChargingDetailsEvent.CustomerType.Private
				}
				val event = ChargingDetailsEvent(
					trackingState.areaId,
					trackingState.areaName,
					customerType,
					trackingState.startTime,
					trackingState.isActive,
					trackingState.sessionId
				)
				chargingTracking.tracker.track(event)
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val callback = target as Function1<Any?, Any?>
				val result = argument as SubscriptionsNavigation.SubscriptionNavigationResult?
				callback.invoke(result ?: SubscriptionsNavigation.SubscriptionNavigationResult.NoAction)
			}
		}
	}
}
