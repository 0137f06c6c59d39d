/*
 * Wraps an analytics event name; the companion holds the one predefined instance.
 */
package unnamed

class CreateNewAccountClickedEvent(eventName: String) : AnalyticsEvent3(eventName) {
    companion object {
        val CREATE_NEW_ACCOUNT_CLICKED = CreateNewAccountClickedEvent("Create New Account Clicked On Forgot License Plate Screen")
    }
}
