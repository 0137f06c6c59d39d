package net.quarotro.android.subscriptions.ui

import androidx.activity.compose.BackHandler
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation

@Composable
internal fun SubscriptionUpsellScreen(
    onResult: (SubscriptionsNavigation.SubscriptionNavigationResult) -> Unit,
    onNavigateToDetails: (String) -> Unit,
    onNavigateToPhoneValidation: (String, String?, String?) -> Unit,
    getOperationResult: () -> SubscriptionsNavigation.SubscriptionNavigationResult,
    modifier: Modifier = Modifier,
    viewModel: SubscriptionUpsellViewModel = hiltViewModel(),
) {
    val viewState by viewModel.content.collectAsStateWithLifecycle()

    // Keyed on Unit, so offers load once per entry into the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadOffers()
    }

    // Read once when the screen enters the composition.
    val operationResult = remember { getOperationResult() }
    // The effects below are keyed on values other than these callbacks, so they read the latest
    // lambdas without restarting when the caller passes new instances.
    val currentOnResult by rememberUpdatedState(onResult)
    val currentOnNavigateToDetails by rememberUpdatedState(onNavigateToDetails)

    // Because the result is remembered, this runs once per entry; it stays keyed on the value so a
    // new composition handles its own result.
    LaunchedEffect(operationResult) {
        viewModel.handleOperationResult(
            result = operationResult,
            onNavigateToDetails = currentOnNavigateToDetails,
            onResult = currentOnResult,
        )
    }

    // Restarts whenever the event changes; a null event is ignored, and the same event value does
    // not fire twice in a row.
    LaunchedEffect(viewState.navigationEvent) {
        viewState.navigationEvent?.let { event ->
            currentOnResult(event.result)
        }
    }

    // Closing reports the operation result read on entry, not a later one.
    SubscriptionUpsellContent(
        viewState = viewState,
        onClose = {
            onResult(operationResult)
        },
        onProceed = { packageId ->
            if (viewState.phoneValidationRequired) {
                // Phone validation comes before details whenever the state requires it; token and
                // term id may be null.
                onNavigateToPhoneValidation(
                    packageId,
                    viewState.sessionToken,
                    viewState.selectedTermId
                )
            } else {
                onNavigateToDetails(packageId)
            }
        },
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubscriptionUpsellContent(
    viewState: SubscriptionUpsellViewModel.ViewState,
    onClose: () -> Unit,
    onProceed: (String) -> Unit,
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
        UpsellOffers(
            viewState = viewState,
            onProceed = onProceed,
            onClose = onClose,
            modifier = Modifier.padding(paddings)
        )
    }
}
