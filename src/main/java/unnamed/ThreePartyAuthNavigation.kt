/*
 * Works as a no-argument function that, when invoked, routes a finished phone verification into
 * the next authentication step. It picks a deep-link destination from the market list, a feature
 * flag and the brand. It then copies the pending token and the country and support data from
 * inputData into query parameters, navigates through the activity's navigation manager and closes
 * the activity task.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.mfv.ui.MFVComposeActivity

class ThreePartyAuthNavigation(
  val mfvActivity: MFVComposeActivity,
  val inputData: MfvInputData
) : () -> Unit {

  override fun invoke() {
    mfvActivity.run {
      // Declared without a value and assigned exactly once in each branch below, so it stays a
      // val.
      val newFlowDestination: String
      val marketCountryIso = inputData.marketCountryIso

      // Markets listed for 3PA or the override flag go straight to account setup
      if (
        this.phoneVerifier.getString("countries.with.3pa")
          .let { it.isNotEmpty() && marketCountryIso != null && it.contains(marketCountryIso) }
          || this.tokenStore.hasFlag(CoreFeatureFlags.New3PAFlowOverrideEnabled)
      ) {
        newFlowDestination = "quarotro://app/setupAccount"
      } else {
        // The brand check applies only to markets that neither the list nor the flag has already
        // sent to account setup.
        val oldFlowDestination = if (OneAppBrandUtils.isUsBrand(this.eventLogger.getBrand())) {
          "quarotro://app/setupAccount"
        } else {
          "quarotro://app/terms"
        }

        newFlowDestination = oldFlowDestination
      }

      val newAuthNavigationIntentUri = Uri.parse(newFlowDestination)
        .buildUpon()
        .appendQueryParameter("pendingAccessToken", inputData.pendingAccessToken)
        .appendQueryParameter("supportPhoneNumber", inputData.supportPhoneNumber)
        .appendQueryParameter("marketCountryIso", marketCountryIso)
        .appendQueryParameter("phoneCountryIso", inputData.phoneCountryIso)
        .build()

      this.navigationManager.navigate(this, newAuthNavigationIntentUri)
      // Called after navigate, so the new screen is requested before this activity and the ones
      // below it with the same affinity are finished.
      this.finishAffinity()
    }
  }

}
