/*
 * Maps the two BT.2020 Directions values, HLG and PQ, to Android's matching named color spaces.
 * Any other value gives null.
 */
package unnamed

import android.graphics.ColorSpace

fun toColorSpace(colorSpace: Direction2): ColorSpace? {
    return when (colorSpace) {
        Directions.Bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
        Directions.Bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
        else -> null
    }
}
