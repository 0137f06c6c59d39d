/*
 * Replaces the event's properties with only the external system name when one is given; a null
 * name leaves the event as it was.
 */
package unnamed

class ExternalSystemTracker(
    private val externalSystemName: String?,
) : (MixPanelEvent) -> Unit {
    override fun invoke(event: MixPanelEvent) {
        if (externalSystemName != null) {
            event.props = mapOf(
                "External System Name" to externalSystemName,
            )
        }
    }
}
