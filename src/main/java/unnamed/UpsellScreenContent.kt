package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.core.net.toUri
import net.quarotro.android.payments.core.CallingOrigin
import net.quarotro.android.upsell.ui.UpsellActivity

/**
 * The upsell activity's themed content (ScreenActionFunction's third kind, in src/outside, makes it with the activity's url and the
 * activity): the upsell nav host started at that url. Written from that caller, in the form of its sibling
 * RoutingScreenContent (the registration activity's content), whose callbacks it shares: the map goes home and
 * finishes, the method of payment opens the payment methods page, links go to the app's navigation.
 */
class UpsellScreenContent(
    private val route: String,
    private val activity: UpsellActivity,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        UpsellNavHost(
            startDestination = route,
            navigateToMap = remember(activity) {
                {
                    activity.navigationManager.navigate(activity, DeepLinks.homeUri())
                    activity.finish()
                }
            },
            onActionSuccess = remember(activity) { { activity.finish() } },
            onNavigateToMoP = remember(activity) {
                {
                    activity.navigationManager.navigate(
                        activity,
                        activity.analytics.getOriginText(CallingOrigin.B2C_REGISTRATION).toUri(),
                    )
                    Unit
                }
            },
            upsellTracker = activity.upsellTracker,
            dispatchDeepLink = remember(activity) {
                { path: String -> UpsellUriHandler(activity)(Uri.parse(path)); true }
            },
        )
    }
}
