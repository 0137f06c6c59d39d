/*
 * Submit callback for the phone number step. It builds the full number from the selected country's
 * dial code and the typed digits. It then opens OTP verification for the package read from the
 * back stack entry.
 */
package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.android.subscriptions.navigation.NavigationArgs
import net.quarotro.android.subscriptions.navigation.NavigationArgs.NavigationArgKeys.readPackageId
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigationActions
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.MutableState

class PhoneNumberSubmitAction(
  val navigation: SubscriptionsNavigation,
  val subscription: NavBackStackEntry,
  val phoneNumberState: MutableState<String?>,
) : (Boolean, String) -> Unit {
  override fun invoke(marketingAccepted: Boolean, phoneNumber: String) {
    // phoneNumberState holds a country ISO code, not the number; null means no dial code is added.
    val iso = phoneNumberState.value
    val dialCode = if (iso != null) {
      Country.findByIso(iso, CountryRegistry.sweden).dialCode
    } else {
      null
    }
    // Plain concatenation with no separator, so "+1" and "5550100" give "+15550100"; with no ISO
    // code the typed digits pass through unchanged.
    val fullPhone = (dialCode ?: "") + phoneNumber
    // The call below casts navigation to SubscriptionsNavigationActions and throws
    // ClassCastException for any other implementation.
    val packageId = subscription.readPackageId()
    (navigation as SubscriptionsNavigationActions).navigateToOtpVerification(
      packageId,
      fullPhone,
      NavigationArgs.marketCountryArg.getOptionalStringFromEntry(subscription)
    )
  }
}
