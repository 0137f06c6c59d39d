/*
 * Stores anchor positions as a map from value to float and answers nearest-anchor, position,
 * membership and bounds queries. On an empty map, key lookups return null and position lookups
 * return NaN.
 */
package unnamed

import kotlin.math.abs

public class MapDraggableAnchors<T>(val anchors: Map<T, Float>) : hv6<T> {

    // Closest anchor in one direction; anchors on the other side count as infinitely far.
    override fun a(fraction: Float, fromIndex: Boolean): T? {
        return anchors
            .entries
            .minByOrNull { entry ->
                val distance = if (fromIndex) {
                    // With fromIndex true, only anchors at or above fraction qualify: for {A=0,
                    // B=100} and fraction 40, B is picked. If every anchor is on the wrong side,
                    // all tie at infinity and the first entry is returned.
                    entry.value - fraction
                } else {
                    fraction - entry.value
                }
                if (distance < 0) Float.POSITIVE_INFINITY else distance
            }?.key
    }

    override fun b(value: Float): T? {
        return anchors
            .entries
            .minByOrNull { entry -> abs(value - entry.value) }?.key
    }

    override fun c(value: T): Float {
        return anchors[value] ?: Float.NaN
    }

    override fun d(value: T): Boolean {
        return anchors.containsKey(value)
    }

    override fun e(): Float {
        return anchors.values.minOrNull() ?: Float.NaN
    }

    override fun f(): Float {
        return anchors.values.maxOrNull() ?: Float.NaN
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MapDraggableAnchors<*>) return false

        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        return anchors.hashCode() * 31
    }

    override fun toString(): String {
        return "MapDraggableAnchors($anchors)"
    }

}
