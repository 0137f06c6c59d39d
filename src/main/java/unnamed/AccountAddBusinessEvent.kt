/*
 * ConfigSection event with a fixed name and an empty AnalyticsParam map.
 */
package unnamed

class AccountAddBusinessEvent : ConfigSection {
  override val name = "account-screen-add-business-account-tapped"

  override fun properties(): Map<String, AnalyticsParam> {
    return emptyMap()
  }
}
