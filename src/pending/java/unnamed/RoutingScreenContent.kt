package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.routing.AcquisitionNavHost
import net.quarotro.android.routing.RoutingActivity

@Composable
internal fun RoutingScreenContent(
    showOnboardingFlow: Boolean?,
    activity: RoutingActivity
) {
    // A null flag counts as false, so the host is told the user is not logged in.
    val isLoggedInUser = showOnboardingFlow == true
    val acquisitionFlowStateData = activity.acquisitionFlowStateData
    val localStorage = activity.localStorage
    // Each callback is remembered per activity, so recompositions pass the same instances and new
    // ones are made only when the activity changes.
    AcquisitionNavHost(
        showBanner = isLoggedInUser,
        navigateToLegacyLogin = remember(activity) { ZeroArgActionLambda(activity, 3) },
        navigateToMap = remember(activity) { NavigationAction(activity, 4) },
        navigateToTermsPdf = remember(activity) { ActivityLambda(activity) },
        navigateToPrivacyPolicyPdf = remember(activity) { ActivityResultAction(activity, 1) },
        navigateToDialer = remember(activity) { ActivityCallback(activity, 1) },
        onBackPress = remember(activity) { ActivityActionLambda(activity, 2) },
        onNavigateToMoP = remember(activity) { DeferredAction16(activity, 3) },
        dispatchDeepLink = remember(activity) { DispatchFunction5(activity, 0) },
        inputData = acquisitionFlowStateData,
        localStorage = localStorage,
    )
}
