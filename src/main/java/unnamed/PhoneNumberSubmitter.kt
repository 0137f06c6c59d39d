/*
 * Callable that sends each submitted phone number, with the fixed country code, to the view model.
 */
package unnamed

import net.quarotro.android.welcomescreen.ui.WelcomeEvent
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel

class PhoneNumberSubmitter(val viewModel: WelcomeScreenViewModel, val countryCode: String) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        viewModel.submitAction(WelcomeEvent.PhoneNumberSubmitted(phoneNumber, countryCode))
    }
}
