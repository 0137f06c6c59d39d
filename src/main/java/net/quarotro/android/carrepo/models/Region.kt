package net.quarotro.android.carrepo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A region (state) of a vehicle's plate as the app works with it: its code, and the full and short
 * names where known. The region picker lists these; the vehicle management navigator hands the
 * chosen one back through the back stack.
 */
@Parcelize
data class Region(
    val regionCode: String,
    val regionName: String? = null,
    val shortName: String? = null,
) : Parcelable
