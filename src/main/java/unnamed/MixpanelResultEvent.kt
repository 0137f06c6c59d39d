/*
 * Sets a MixPanelEvent's props to a Result of Success or Failure plus the given Message, replacing
 * any earlier props.
 */
package unnamed

class MixpanelResultEvent(
    val success: Boolean,
    val message: String
) :
    Function1<MixPanelEvent, Unit> {
    override fun invoke(mixPanelEvent: MixPanelEvent) {
        mixPanelEvent.props = (
            mapOf(
                "Result" to if (success) "Success" else "Failure",
                "Message" to message
            )
        )
    }
}
