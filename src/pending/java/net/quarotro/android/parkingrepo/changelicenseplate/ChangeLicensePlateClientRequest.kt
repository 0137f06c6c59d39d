package net.quarotro.android.parkingrepo.changelicenseplate

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChangeLicensePlateClientRequest(
    val licensePlate: String
)
