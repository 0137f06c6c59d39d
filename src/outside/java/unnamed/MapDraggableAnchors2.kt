/*
 * Implements DraggableAnchors over a map from anchor to position. Lookups, nearest-anchor searches
 * and bounds all read the map, and a missing anchor or an empty map yields NaN or null instead of
 * throwing.
 */
package unnamed

import kotlin.math.abs

/**
 * [DraggableAnchors] backed by a map from each anchor to its position.
 */
internal class MapDraggableAnchors2<T>(
  private val anchors: Map<T, Float>,
) : DraggableAnchors<T> {

  override fun hasAnchor(anchor: T): Boolean = anchors.containsKey(anchor)

  override fun positionOf(anchor: T): Float {
    return anchors[anchor] ?: Float.NaN
  }

  /**
   * Example with anchors at 0 and 100 and position 40: searching upwards picks 100 (distance 60),
   * searching downwards picks 0 (distance 40). If no anchor lies on the searched side, every
   * distance is infinite and minByOrNull returns the first entry.
   */
  override fun closestAnchor(position: Float, searchUpwards: Boolean): T? {
    // Anchors on the wrong side of the position count as infinitely far away.
    return anchors.entries.minByOrNull { (_, mapping) ->
      val distance = if (searchUpwards) mapping - position else position - mapping
      if (distance < 0f) Float.POSITIVE_INFINITY else distance
    }?.key
  }

  /**
   * Ties go to the entry that comes first in map order.
   */
  override fun closestAnchor(position: Float): T? {
    return anchors.entries.minByOrNull { (_, mapping) ->
      abs(position - mapping)
    }?.key
  }

  override fun minPosition(): Float = anchors.values.minOrNull() ?: Float.NaN

  override fun maxPosition(): Float = anchors.values.maxOrNull() ?: Float.NaN

  override val size: Int
    get() = anchors.size

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MapDraggableAnchors2<*>) return false

    return anchors == other.anchors
  }

  override fun hashCode(): Int {
    return anchors.hashCode() * 31
  }

  override fun toString(): String {
    return "MapDraggableAnchors($anchors)"
  }
}
