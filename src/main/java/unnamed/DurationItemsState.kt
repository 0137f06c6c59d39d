package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * The buy-time chooser's state (declared nowhere; written from DurationItemsViewModel, which builds it): the area's
 * duration items, its display name (the area number when it has none) and its id.
 */
data class DurationItemsState(
    val items: ImmutableList<Item2>,
    val displayName: String,
    val areaId: Long,
)
