/*
 * Maps each purchase order with payloadMapper and sends it to events(); the cast requires an
 * AppVerboseSchemeListenerImpl.
 */
package unnamed

class PayloadSender(
    val eventSource: AppVerboseSchemeListener,
    val payloadMapper: OperatorHolder
) : (GooglePayPurchaseOrder) -> Unit {
    override fun invoke(payload: GooglePayPurchaseOrder) {
        (eventSource as AppVerboseSchemeListenerImpl).events().send(
            payloadMapper.map(payload)
        )
    }
}
