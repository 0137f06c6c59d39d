/*
 * Analytics event named "verify-lpn-continue-tapped" whose properties carry only the lpnLength
 * string.
 */
package unnamed

public class LpnContinueTappedEvent(
    public val lpnLength: String,
) : ConfigSection {
  public override val name: String get() = "verify-lpn-continue-tapped"

  public override fun properties(): Map<String, AnalyticsParam> {
    val ret: MutableMap<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>()
    // The same key is used for the map entry and inside the param, and the value is passed on
    // unchanged.
    ret["lpn-length"] = AnalyticsParam.StringProperty(key = "lpn-length", value = lpnLength)
    return ret
  }
}
