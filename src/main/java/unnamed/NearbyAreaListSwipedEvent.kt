/*
 * Analytics event recording where a swipe on the nearby area list started and ended. Each end is
 * one of three fixed positions, whose value strings are top, middle and bottom.
 */
package unnamed

class NearbyAreaListSwipedEvent(
    val fromPosition: SwipeFromPosition,
    val toPosition: SwipeToPosition,
) : ConfigSection {
  override val name = "nearby-area-list-swiped"

  /**
   * The two sealed classes hold the same three strings but stay separate types, so a start
   * position cannot be passed where an end position is expected.
   */
  sealed class SwipeFromPosition(override val value: String) : AnalyticsValue {
    data object Top : SwipeFromPosition("top")
    data object Middle : SwipeFromPosition("middle")
    data object Bottom : SwipeFromPosition("bottom")
  }

  sealed class SwipeToPosition(override val value: String) : AnalyticsValue {
    data object Top : SwipeToPosition("top")
    data object Middle : SwipeToPosition("middle")
    data object Bottom : SwipeToPosition("bottom")
  }

  override fun properties(): Map<String, AnalyticsParam> {
    // A LinkedHashMap keeps from-position ahead of to-position when iterated; each ObjectProperty
    // repeats its map key as its own name.
    return LinkedHashMap<String, AnalyticsParam>().apply {
      put("from-position", AnalyticsParam.ObjectProperty("from-position", fromPosition))
      put("to-position", AnalyticsParam.ObjectProperty("to-position", toPosition))
    }
  }
}
