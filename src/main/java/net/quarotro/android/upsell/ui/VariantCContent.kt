package net.quarotro.android.upsell.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.upsell.implementation.UpsellViewModel
import unnamed.ActionResult2
import unnamed.ButtonsSection
import unnamed.SubscriptionPackage
import unnamed.UpsellVariantCContent
import unnamed.UpsellViewState

/**
 * The upsell's C page (route quarotro://app/upsellScreen/variantC, SubscriptionsNavGraphBuilder). Written from that
 * caller and the destination body of the same shape (UpsellComposable): a subscription the subscriptions graph
 * completed ends the page (onDone, through notifyOnSubscriptionCompleted); the page is UpsellVariantCContent over the
 * view model's live state, with the page's button row (ButtonsSection) below it once the package has loaded: the free
 * trial opens the package's details in the subscriptions graph, as the AB page's package does; maybe later is onBack.
 */
class VariantCContent(
    private val onDone: () -> Unit,
    private val upsellState: UpsellViewState,
    private val navigation: SubscriptionsNavigation,
    private val onBack: () -> Unit,
    private val viewModel: UpsellViewModel,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") entry: NavBackStackEntry,
    ) {
        LaunchedEffect(navigation, onDone) { notifyOnSubscriptionCompleted(navigation.takeResult(), onDone) }
        val state = viewModel.viewState.collectAsStateWithLifecycle()
        Scaffold(
            bottomBar = {
                val result = state.value.result
                if (result is ActionResult2.Content) {
                    ButtonsSection(result.value as SubscriptionPackage, onBack) { pkg: SubscriptionPackage ->
                        navigation.openPackageDetails(pkg.id)
                    }(currentComposer, 0)
                }
            },
        ) { padding ->
            UpsellVariantCContent(state, padding)
        }
    }
}
