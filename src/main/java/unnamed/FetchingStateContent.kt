package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.android.vehicle.management.R

/**
 * Draws a fetch's state: the loading indicator while it runs, the error with a retry button when
 * it failed, and [content] with the fetched value once it succeeded.
 */
@Composable
fun <T> FetchingStateContent(
    fetchingState: OperationResult<T>,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit,
) {
    Box(modifier = modifier) {
        when (fetchingState) {
            is OperationResult.Pending.Loading -> LoadingIndicator()
            is OperationResult.Error.Failure -> ThrowableErrorContent(
                errorTitle = stringResource(R.string.vehiclemanagement_loading_error_title),
                throwable = fetchingState.throwable,
                retryText = stringResource(R.string.generic_error_view_try_again_text),
                onRetry = onRetryClick,
            )
            is OperationResult.Success -> content(fetchingState.value)
        }
    }
}
