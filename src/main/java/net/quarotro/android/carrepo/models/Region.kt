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
) : Parcelable {
    /**
     * The name to display (the region field, the picker's rows and RegionNameComparator read it):
     * the region's name, or its code when it has no name.
     */
    override fun toString(): String = regionName?.takeUnless { it.isBlank() } ?: regionCode
}
