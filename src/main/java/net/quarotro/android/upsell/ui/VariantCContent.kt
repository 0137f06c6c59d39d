package net.quarotro.android.upsell.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import net.quarotro.android.R
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.upsell.implementation.UpsellViewModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import unnamed.ActionResult2
import unnamed.SubscriptionPackage
import unnamed.UpsellVariantCContent
import unnamed.UpsellViewState

/**
 * The upsell's C page (route quarotro://app/upsellScreen/variantC, SubscriptionsNavGraphBuilder). Written from that
 * caller and the destination body of the same shape (UpsellComposable): a subscription the subscriptions graph
 * completed ends the page (onDone, through notifyOnSubscriptionCompleted); the page is UpsellVariantCContent over the
 * view model's live state, with the page's two actions below it (the strings upsell_start_free_trail and
 * upsell_maybe_later): the free trial opens the loaded package's details in the subscriptions graph, as the AB page's
 * package does; maybe later is onBack.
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
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    val result = state.value.result
                    if (result is ActionResult2.Content) {
                        PrimaryButton(
                            text = stringResource(R.string.upsell_start_free_trail),
                            modifier = Modifier.fillMaxWidth().testTag("button_upsell_variant_c_start_free_trial"),
                            onClick = { navigation.openPackageDetails((result.value as SubscriptionPackage).id) },
                        )
                    }
                    SecondaryButton(
                        text = stringResource(R.string.upsell_maybe_later),
                        modifier = Modifier.fillMaxWidth().testTag("button_upsell_variant_c_maybe_later"),
                        onClick = onBack,
                    )
                }
            },
        ) { padding ->
            UpsellVariantCContent(state, padding)
        }
    }
}
