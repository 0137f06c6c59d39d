package unnamed

/**
 * The park-by-order durations page's load state (DurationOptionsState.loadOptionsState): loading while the area's
 * durations are fetched (and while the fetched durations' navigation is handled), an error when the fetch fails, and
 * no data (no vehicle or area chosen), on which the flow is dismissed.
 */
sealed interface LoadState {
    data object Loading : LoadState
    data object Error : LoadState
    data object NoDataDismissFlow : LoadState
}
