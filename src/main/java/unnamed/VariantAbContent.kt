package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.upsell.implementation.UpsellViewModel

/**
 * The upsell's AB page (route quarotro://app/upsellScreen/variantAB, SubscriptionsNavGraphBuilder). Written from that
 * caller: the page (UpsellHost) over the view model's live state; the QuaroTro Go package opens the package's details
 * in the subscriptions graph, as the registration's upsell step does (HandleSubsUpsellState); the B2B card opens the
 * corporate registration for the parking user from this page, as UpsellNavigation does; maybe later is onBack.
 */
class VariantAbContent(
    private val upsellState: UpsellViewState,
    private val navigation: SubscriptionsNavigation,
    private val viewModel: UpsellViewModel,
    private val corporateNavigation: RecordStore,
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry,
    ) {
        val state = viewModel.viewState.collectAsStateWithLifecycle()
        UpsellHost(
            onQuaroTroGoClick = remember(navigation) { { id: Long -> navigation.openPackageDetails(id) } },
            onB2BClick = remember(viewModel, corporateNavigation) {
                {
                    viewModel.upsellTracker.report(SubscriptionUpsellTappedEvent())
                    viewModel.viewState.value.parkingUserId?.let {
                        corporateNavigation.navigateToRegistration(it, "quarotro://app/upsellScreen/variantAB")
                    }
                    Unit
                }
            },
            onMayBeLaterClick = onBack,
            upsellState = state,
            modifier = null,
        )
    }
}
