package unnamed

class MixpanelCustomerEvent(
    val customerType: String,
    val properties: Map<String, Any>,
    val extraProperties: Map<String, Any?>,
) : (MixpanelLogger.MixPanelEvent) -> Unit {
    override fun invoke(mixPanelEvent: MixpanelLogger.MixPanelEvent) {
        // Map plus is applied left to right. Keys in properties override "Customer Type", and
        // extraProperties override both.
        mixPanelEvent.setProps(
            mapOf("Customer Type" to customerType) + properties + extraProperties,
        )
    }
}
