package net.quarotro.android.carrepo.models

/** A parking feature of a car (ANPR auto-pay, reservations, permits): its parking user and whether it is on. */
data class ParkingUserFeature(
    val parkingUserId: Long,
    val enable: Boolean,
)
