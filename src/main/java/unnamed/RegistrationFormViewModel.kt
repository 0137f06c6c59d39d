/*
 * Turns the result of the corporate registration form into a single navigation event, exposed as a
 * read-only state flow. The navigation source is read once, at construction, and is attached to
 * every event. Each applyArgs call replaces the current event, choosing it by whether an invoice
 * is wanted and whether this is the registration flow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel

class RegistrationFormViewModel(
    navigationSourceArgProvider: NavigationSourceSavedState,
    private val isRegistrationFlow: Boolean,
) : CorporateRegistrationFormController {

    private val navigationSource = navigationSourceArgProvider.getNavigationSource()

    /**
     * Holds None2 until applyArgs runs; later calls overwrite the event rather than queue it.
     */
    private val _uiState = MutableStateFlow<SingleEvent<SelectionState2>>(
        SingleEvent(
            content = SelectionState2.None2,
        ),
    )
    override val navigationEvents: StateFlow<SingleEvent<SelectionState2>> = _uiState.asStateFlow()

    override fun applyArgs(
        registrationFormArg: ArgModel,
        useInvoice: Boolean,
    ) {
        // Without an invoice the form arg is dropped and only the thank-you event goes out; with
        // an invoice, the flag picks the invoice-details event or PrimaryNavigate, and both carry
        // the arg.
        if (!useInvoice) {
            _uiState.update {
                SingleEvent(
                    content = ThankYouNavigationEvent(
                        navigationSource = navigationSource,
                    ),
                )
            }
        } else if (isRegistrationFlow) {
            _uiState.update {
                SingleEvent(
                    content = OnNavigateToInvoiceDetailsScreen(
                        navigationSource = navigationSource,
                        registrationFormArg = registrationFormArg,
                    ),
                )
            }
        } else {
            _uiState.update {
                SingleEvent(
                    content = PrimaryNavigate(
                        navigationSource = navigationSource,
                        registrationFormArg = registrationFormArg,
                    ),
                )
            }
        }
    }
}
