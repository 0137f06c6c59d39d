package unnamed

import net.quarotro.android.welcomescreen.ui.WelcomeEvent
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel

/** Lambda class for handling email submission events. */
class EmailSubmitLambda(
    val viewModel: WelcomeScreenViewModel,
    val sourceTag: String,
) : (String) -> Unit {
    /**
     * Passes the address to the view model with the market country fixed at construction.
     */
    override fun invoke(emailAddress: String) {
        viewModel.submitAction(WelcomeEvent.EmailSubmitted(emailAddress = emailAddress, marketCountryIso = sourceTag))
    }
}
