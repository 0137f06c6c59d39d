/*
 * Hosts the MFV navigation graph and turns its exit callbacks into calls on the activity: login,
 * map and terms open through the activity's navigation manager, the dialer through its account
 * store, and errors show as a long toast.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.mfv.R
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.mfv.ui.MFVComposeActivity
import net.quarotro.android.mfv.ui.MFVComposeNavHost

/**
 * Content of the compose MFV activity: the MFV nav host, with every exit from the flow carried out
 * on the activity. Each callback is remembered per activity.
 */
@Composable
internal fun MfvActivityContent(
    inputData: MfvInputData,
    activity: MFVComposeActivity,
) {
    MFVComposeNavHost(
        inputData = inputData,
        navigateToLogin = remember(activity) {
            {
                activity.navigationManager.navigate(activity, Uri.parse("quarotro://navigate/login"))
                // Ending with Unit makes the lambda yield Unit, whatever navigate returns.
                Unit
            }
        },
        navigateToMap = remember(activity) {
            {
                activity.navigationManager.navigate(activity, DeepLinks.homeUri())
                // Finishing after the navigate call drops this activity once the home screen is
                // opened.
                activity.finish()
            }
        },
        navigateToDialer = remember(activity) { { phoneNumber: String -> activity.accountStore.dial(phoneNumber) } },
        navigateToTerms = remember(activity) {
            {
                activity.navigationManager.navigate(activity, Uri.parse("quarotro://app/terms"))
                // Same Unit ending as the login callback.
                Unit
            }
        },
        showToast = remember(activity) {
            { Toast.makeText(activity, activity.getString(R.string.mfv_generic_error), Toast.LENGTH_LONG).show() }
        },
    )
}
