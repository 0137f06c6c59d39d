/*
 * Immutable holder of the chosen parking space and the list of spaces it was chosen from.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

data class UpdateInputData(
    val selectedParkingSpace: String,
    val spaces: ImmutableList<String>
)
