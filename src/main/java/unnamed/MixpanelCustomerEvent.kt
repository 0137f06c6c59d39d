package unnamed

class MixpanelCustomerEvent(
    val customerType: String,
    val properties: Map<String, Any>,
    val extraProperties: Map<String, Any?>,
) : (MixPanelEvent) -> Unit {
    override fun invoke(mixPanelEvent: MixPanelEvent) {
        // Map plus is applied left to right. Keys in properties override "Customer Type", and
        // extraProperties override both.
        // (Null values of extraProperties pass as they are: the compiled setter took the merged map unchecked.)
        @Suppress("UNCHECKED_CAST")
        mixPanelEvent.props =
            (mapOf("Customer Type" to customerType) + properties + extraProperties) as Map<String, Any>
    }
}
