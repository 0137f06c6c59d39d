/*
 * Analytics event type with a single predefined instance for the create-account click.
 */
package unnamed

class ZeroCarsCreateAccountEvent(
    eventName: String
) : AnalyticsEvent3(eventName) {
    companion object {
        @JvmField
        val CREATE_ACCOUNT_CLICKED = ZeroCarsCreateAccountEvent("Create New Account Clicked On 0 Cars Screen")
    }
}
