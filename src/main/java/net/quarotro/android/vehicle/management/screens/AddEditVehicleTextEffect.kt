package net.quarotro.android.vehicle.management.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.carrepo.models.Region
import androidx.compose.runtime.MutableState

@Composable
internal fun AddEditVehicleTextEffect(
    text: String?,
    textState: MutableState<String?>,
    regionState: MutableState<Region?>
) {
    // Keyed on text, so recomposing with the same value skips this. A null text or one equal to
    // the stored text keeps the region.
    LaunchedEffect(text) {
        // A changed text clears the selected region before storing the new text.
        if (text != null && text != textState.value) {
            regionState.value = null
            textState.value = text
        }
    }
}
