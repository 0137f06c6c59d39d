/*
 * Reduces the current coverage area to its dataset id as a separate state.
 */
package net.quarotro.android.map.find.viewmodel.footer.usecases.models.coverage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CoverageDatasetIdModel(
    coverageAreaUnderMapCenter: CoverageAreaUnderMapCenter,
    val scope: CoroutineScope
) {

    /**
     * The value is null when no coverage area is present. StateFlow drops equal consecutive
     * values, so a new area with the same id does not re-emit.
     */
    val datasetIds: StateFlow<Int?> = coverageAreaUnderMapCenter.coverageAreas
        .map { coverageArea -> coverageArea?.datasetId }
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

}
