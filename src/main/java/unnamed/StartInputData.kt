package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * Area name paired with its list of space identifiers.
 */
data class StartInputData(
    val areaName: String,
    val parkingSpaces: ImmutableList<String>,
)
