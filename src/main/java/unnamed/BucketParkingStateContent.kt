/*
 * Builds a Compose renderer for the four ParkingOptionsState cases listed: a loading indicator, an
 * options list whose selection goes to the handler's next callback, or a message header when
 * durations fail or none exist.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

fun BucketParkingStateContent(
    handler: DurationsCallbacks,
): @Composable (ParkingOptionsState) -> Unit = { state ->
    when (state) {
        ParkingOptionsState.Loading -> LoadingIndicator()
        is ParkingOptionsState.Options -> ParkingOptionsList(
            options = state.options,
            isFixedPrice = state.isFixedPrice,
            onOptionSelected = handler.next,
        )

        // The error case has no description string, so its subtitle is passed empty.
        ParkingOptionsState.Error -> MessageHeaderContent(
            title = stringResource(R.string.bucket_parking_failed_to_get_durations_title),
            subtitle = "",
        )
        ParkingOptionsState.NoDurationsAvailable ->
            MessageHeaderContent(
                title = stringResource(R.string.bucket_parking_no_durations_available_title),
                subtitle = stringResource(R.string.bucket_parking_no_durations_available_description),
            )

    }
}
