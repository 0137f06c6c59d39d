// Piece of unnamed/CountryCallback.kt (same directory); not compiled. Moved verbatim in session 24 wave 37
// (flagpicker2) so that the class's case 0 (the legacy flag picker's "web-countries" step) can land. This is the branch
// of invoke's `when (caseIndex)` after case 0: job 53's country match (UpdatePhoneFragment.updateCountry); it WAITS
// FOR ParkingSessionViewModel and PhoneNumberState (src/pending / declared nowhere). In the file, a plain
// `return Unit` after the when stands where this branch was.
package unnamed

// imports
import net.quarotro.android.flags.Country

// branch of invoke's when (caseIndex), after case 0
            else -> {
                val viewModel = owner as ParkingSessionViewModel
                val country = value as Country?
                return country != null
                        && (viewModel.currentState() as PhoneNumberState).countryIso.equals(
                    country.iso, true
                )
            }
