/*
 * Parcelable data class with a point, a way, a state, an optional color and a length; point and
 * way default to empty lists.
 */
package net.quarotro.android.epclient.web.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Segment(
    var point: List<Double> = mutableListOf(),
    var way: List<List<Double>> = mutableListOf(),
    var state: Double,
    var color: String?,
    var length: Double
) : Parcelable
