/*
 * Copies a non-null region into shared state each time the region key changes, so recompositions
 * with the same region write nothing.
 */
package net.quarotro.android.vehicle.management.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.carrepo.models.Region
import androidx.compose.runtime.MutableState

@Composable
internal fun AddEditVehicleRegionEffect(
    region: Region?,
    regionState: MutableState<Region?>
) {
    LaunchedEffect(region) {
        // A null region leaves any earlier selection in place rather than clearing it.
        if (region != null) {
            regionState.value = region
        }
    }
}
