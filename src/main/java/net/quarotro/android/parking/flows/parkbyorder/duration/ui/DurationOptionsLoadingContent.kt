package net.quarotro.android.parking.flows.parkbyorder.duration.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.animation.AnimatedContentScope
import unnamed.LoadState
import net.quarotro.android.parking.R as LoadingR
import unnamed.LoadingContent
import unnamed.ReasonContent
import unnamed.UnavailableReasons

/**
 * Content composable for displaying the Duration Options load states.
 * Handles the Loading and Error states, and invokes the callback for the NoDataDismissFlow state.
 */
internal class DurationOptionsLoadingContent(
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        state: LoadState,
    ) {
        // Error shows a reason dialog and Loading shows a spinner, while NoDataDismissFlow draws
        // nothing and only calls back.
        when (state) {
            LoadState.Error -> {
                ReasonContent(
                    reason = UnavailableReasons.UnexpectedNoAvailableDurations(false),
                )
            }

            LoadState.NoDataDismissFlow -> {
                // Keyed on onRetry, so the callback fires when this state is entered and again
                // only if the lambda instance changes, not on every recomposition.
                LaunchedEffect(onRetry) {
                    onRetry()
                }
            }

            LoadState.Loading -> {
                LoadingContent(LoadingR.string.loading_page_title)
            }
        }


    }
}
