/*
 * Map feature: optional street name plus insertion-ordered map from Int pairs to Double values.
 */
package unnamed

import java.util.LinkedHashMap

data class ParkingDifficultyMapFeature(
    val streetName: String?,
    val difficultyMap: LinkedHashMap<Pair<Int, Int>, Double>,
) : MapFeature
