/*
 * Contract for choosing a FilterType and exposing the current selection state.
 */
package unnamed

import net.quarotro.android.discovery.mappreferences.declaration.FilterType

interface FilterSelectionHandler {
    fun selectFilterType(filterType: FilterType)
    val filterState: FilterSelectionState
}
