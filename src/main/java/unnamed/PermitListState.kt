package unnamed

/**
 * What the permits page shows: the permit rows, whether the first fetch is still running, and
 * whether the sample list stands in for the rows. A new state is loading with no rows.
 */
data class PermitListState(
    val permitsList: List<PermitItemView> = emptyList(),
    val loading: Boolean = true,
    val showSampleList: Boolean = false,
)
