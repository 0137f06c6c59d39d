package net.quarotro.android.subscriptions.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import androidx.compose.ui.unit.dp
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.indicator
import unnamed.SubscriptionPackage
import unnamed.SubscriptionPackageHandler
import unnamed.SubscriptionUpsell

/**
 * The registration's subscription upsell page (the acquisition's upsell step opens it with the plan the account may take):
 * the plan with its take and decline buttons. Its parameters as the compiled restart lambda (SubscriptionUpsellLambda)
 * passes them; the results of the pages it opens are read once as it enters the composition.
 */
@Composable
internal fun SubscriptionUpsellScreen(
    onNavigateToDetails: (Long) -> Unit,
    onResult: (SubscriptionsNavigation.SubscriptionNavigationResult) -> Unit,
    onNavigateToPhoneValidation: (Long?, String?, String?) -> Unit,
    getOperationResult: () -> SubscriptionsNavigation.SubscriptionNavigationResult?,
    modifier: Modifier = Modifier,
    viewModel: SubscriptionUpsellViewModel = hiltViewModel(),
) {
    val viewState = viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so the page's seen report goes once per entry into the composition.
    LaunchedEffect(Unit) {
        trackUpsellViewed(viewModel)
    }

    // Read once when the screen enters the composition.
    val operationResult = remember { getOperationResult() }
    // The effects below are keyed on values other than these callbacks, so they read the latest
    // lambdas without restarting when the caller passes new instances.
    val currentOnResult = rememberUpdatedState(onResult)
    val currentOnNavigateToDetails = rememberUpdatedState(onNavigateToDetails)

    LaunchedEffect(operationResult) {
        handleSubscriptionNavigationResult(operationResult, viewModel, currentOnNavigateToDetails, currentOnResult)
    }

    // Without a package there is nothing to upsell: the page closes.
    LaunchedEffect(Unit) {
        navigateIfNoPackage(viewState, currentOnResult)
    }

    // Closing reports that no action was taken.
    SubscriptionUpsellContent(
        viewState.value,
        { onResult(SubscriptionsNavigation.SubscriptionNavigationResult.NoAction) },
        remember(onNavigateToPhoneValidation, onNavigateToDetails, viewState) {
            SubscriptionPackageHandler(onNavigateToPhoneValidation, { onNavigateToDetails(it!!) }, viewState)
        },
        modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubscriptionUpsellContent(
    viewState: SubscriptionUpsellViewModel.UpsellState,
    onClose: () -> Unit,
    onProceed: (SubscriptionPackage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // System back goes through the same onClose as the close icon, so both report the same result.
    BackHandler(onBack = onClose)

    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            LargeTopAppBar(
                title = {},
                scrollBehavior = scrollBehavior,
                navigationIcon = {
                    IconButton(
                        onClick = {
                            onClose()
                        },
                        modifier = Modifier,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                }
            )
        }
    ) { paddings ->
        val subscriptionPackage = viewState.subscriptionPackage
        if (viewState.isLoading || subscriptionPackage == null) {
            indicator(Modifier.fillMaxSize().padding(paddings), color = IndicatorColor.Accent)
        } else {
            SubscriptionUpsell(
                subscriptionPackage = subscriptionPackage,
                onProceed = onProceed,
                onDecline = onClose,
                modifier = Modifier.padding(paddings).padding(horizontal = 16.dp),
            )
        }
    }
}
