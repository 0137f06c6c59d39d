/*
 * Returns a Boolean for each bottom sheet value. Only the results for hidden and partially
 * expanded can be configured.
 */
package unnamed

import androidx.compose.material3.SheetValue

/**
 * Maps [SheetValue] to results depending on the sheet value.
 */
class SheetValueMapper(
    private val hiddenResult: Boolean,
    private val partiallyExpandedResult: Boolean,
) : (SheetValue) -> Boolean {

    override operator fun invoke(requestedState: SheetValue): Boolean = when (requestedState) {
        SheetValue.Hidden -> hiddenResult
        SheetValue.PartiallyExpanded -> partiallyExpandedResult
        // Expanded is not configurable and always yields true.
        SheetValue.Expanded -> true
    }
}
