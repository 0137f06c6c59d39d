/*
 * Analytics event type whose preset instance reports a create-account click on the
 * forgot-license-plate screen.
 */
package unnamed

class CreateAccountClickedEvent2(name: String) : AnalyticsEvent3(
    event = name,
) {
    companion object {
        val createAccountClicked = CreateAccountClickedEvent2("Create New Account Clicked On Forgot License Plate Screen")

    }
}
