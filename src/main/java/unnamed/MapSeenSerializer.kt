/*
 * Names a config section that reports no analytics parameters.
 */
package unnamed

class MapSeenSerializer : ConfigSection {
  override fun properties(): Map<String, AnalyticsParam> {
    return emptyMap()
  }

  override val name: String = "map-seen"
}
