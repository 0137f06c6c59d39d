package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Region

/**
 * The add/edit vehicle form's field values as the user has typed and toggled them so far.
 */
internal data class VehicleFormValues(
    val countryIso: String,
    val licensePlate: String,
    val region: Region?,
    val nickname: String,
    val isDefault: Boolean,
    val isEvcEnabled: Boolean,
    val isAcpEnabled: Boolean,
)
