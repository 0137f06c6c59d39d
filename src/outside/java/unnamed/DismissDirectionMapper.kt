/*
 * Turns a swipe-to-dismiss change, given as current and target DismissValue, into the
 * DismissDirection it implies, passes it to onDirection and returns that callback's result.
 */
package unnamed

import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue

internal class DismissDirectionMapper(
    private val onDirection: (DismissDirection) -> DismissResult,
) : (DismissValue, DismissValue) -> DismissResult {
    override fun invoke(currentValue: DismissValue, targetValue: DismissValue): DismissResult {
        // Precondition: the pair must not be Default to Default, nor DismissedToEnd to
        // DismissedToStart or back; those reach null and !! throws NullPointerException before
        // onDirection runs.
        return onDirection(
            when {
                // Symmetric cases
                currentValue == targetValue && currentValue == DismissValue.Default ->
                    null

                currentValue == targetValue && currentValue == DismissValue.DismissedToEnd ->
                    DismissDirection.StartToEnd

                currentValue == targetValue && currentValue == DismissValue.DismissedToStart ->
                    DismissDirection.EndToStart

                // Non-symmetric cases
                currentValue == DismissValue.Default && targetValue == DismissValue.DismissedToEnd ->
                    DismissDirection.StartToEnd

                currentValue == DismissValue.Default && targetValue == DismissValue.DismissedToStart ->
                    DismissDirection.EndToStart

                // Returning to Default still reports the side that was dismissed, not the
                // direction of travel.
                currentValue == DismissValue.DismissedToEnd && targetValue == DismissValue.Default ->
                    DismissDirection.StartToEnd

                currentValue == DismissValue.DismissedToStart && targetValue == DismissValue.Default ->
                    DismissDirection.EndToStart

                else -> null
            }!!,
        )
    }
}
