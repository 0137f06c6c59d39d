/*
 * Holds the current entries of a vehicle form: text fields, an optional region and three toggles.
 */
package unnamed

import net.quarotro.android.carrepo.models.Region

data class InputsState(
    val countryInput: String,
    val lpnInput: String,
    val regionInput: Region?,
    val nicknameInput: String,
    val defaultVehicleToggleValue: Boolean,
    val evcToggleValue: Boolean,
    val anprToggleValue: Boolean,
)
