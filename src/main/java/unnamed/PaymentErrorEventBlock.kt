/*
 * Function object that, when invoked on a MixPanelEvent, sets its props to four fixed keys filled
 * from the constructor values, using flowType.type for the flow.
 */
package unnamed

import net.quarotro.android.parkingrepo.analytics.NetworkErrorAnalytics

/**
 * Sets the error properties on a Mixpanel event.
 */
class PaymentErrorEventBlock(
    val errorCode: Long,
    val areaCode: Long,
    val paymentMethod: String,
    val flowType: NetworkErrorAnalytics.FlowTypeForTracking
) : Function1<MixPanelEvent, Unit> {

    override fun invoke(event: MixPanelEvent) {
        // Assignment replaces any props already on the event rather than merging with them.
        event.props = (
            mapOf(
                "Error Code" to errorCode,
                "Area Code" to areaCode,
                "Payment Method" to paymentMethod,
                "Flow Type" to flowType.type
            )
        )
    }
}
