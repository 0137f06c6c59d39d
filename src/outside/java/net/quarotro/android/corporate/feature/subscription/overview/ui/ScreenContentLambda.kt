/*
 * Holds a screen state and view model and, when invoked with padding, draws the screen body. The
 * state's flags are reduced to a LoadingState, and Crossfade fades between a loading indicator, a
 * generic error empty state and the subscription content.
 */
package net.quarotro.android.corporate.feature.subscription.overview.ui

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel
import net.quarotro.rally.components.EmptyStateImage
import net.quarotro.rally.components.emptyState
import unnamed.CorporateSubscriptionOverviewScreenState
import unnamed.LoadingIndicator
import unnamed.LocalIconResources
import androidx.compose.foundation.layout.PaddingValues
import unnamed.R
import unnamed.string
import androidx.compose.ui.platform.testTag

private class ScreenContentLambda(
    private val state: CorporateSubscriptionOverviewScreenState,
    private val viewModel: CorporateSubscriptionOverviewViewModel
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // isLoading is checked first, so a state with both flags set, such as isLoading=true and
        // isError=true, shows the loader.
        val loadingState = when {
            state.isLoading -> LoadingState.Loading
            state.isError -> LoadingState.Error
            else -> LoadingState.Success
        }
        // Crossfade hands each drawn item its own state, which can differ from the outer value
        // during a fade.
        Crossfade(targetState = loadingState) { loadingState ->
            when (loadingState) {
                LoadingState.Loading -> LoadingIndicator(
                    modifier = Modifier
                        .testTag("corporate_subscription_overview_screen_full_screen_progress_bar"),
                )
                LoadingState.Error -> emptyState(
                    icon = EmptyStateImage.Icon(LocalIconResources.current.errorIcon),
                    title = (R.string.generic_error_title).string(),
                    message = (R.string.generic_error_message).string()
                )
                // Only this branch uses the padding, state and view model.
                LoadingState.Success -> SubscriptionContent(
                    paddingValues = paddingValues,
                    overviewState = state,
                    viewModel = viewModel
                )
            }
        }
    }
}
