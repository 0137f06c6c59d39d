package net.quarotro.android.carrepo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A parking feature of a car (ANPR auto-pay, reservations, permits): its parking user and whether it is on. */
@Parcelize
data class ParkingUserFeature(
    val parkingUserId: Long,
    val enable: Boolean,
) : Parcelable
