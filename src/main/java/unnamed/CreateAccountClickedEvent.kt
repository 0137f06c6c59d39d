/*
 * Analytics event type with one shared instance for the create-account click.
 */
package unnamed

class CreateAccountClickedEvent(name: String) : AnalyticsEvent3(name) {
    companion object {
        val createAccountClicked = CreateAccountClickedEvent("Create New Account Clicked On 0 Cars Screen")
    }
}
