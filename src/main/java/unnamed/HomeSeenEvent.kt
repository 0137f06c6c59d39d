/*
 * Describes the home-seen analytics event. The constructor takes payment, parking, customer,
 * location-permission and GPS facts, and properties turns them into a map of typed analytics
 * params keyed by the same strings.
 */
package unnamed

class HomeSeenEvent(
  val paymentMethod: String,
  val pinLatitude: Double?,
  val pinLongitude: Double?,
  val ongoingParking: Boolean,
  val customerType: String,
  val approximateLocationPermission: Boolean,
  val locationPermissionGranted: Boolean,
  val locationServiceEnabled: Boolean,
  val preciseLocationPermission: Boolean,
  val gpsAccuracy: Double,
) : ConfigSection {

  override val name: String
    get() = "home-seen"

  /**
   * Property keys match the names given to each AnalyticsParam, so a key rename must change both
   * strings.
   */
  override fun properties(): Map<String, AnalyticsParam> = buildMap {
    put("payment-method", AnalyticsParam.StringProperty("payment-method", paymentMethod))
    // The pin coordinates are put only when non-null, so a missing latitude or longitude leaves
    // its key out rather than storing null; the other eight keys are always present.
    // DoubleProperty takes the value before the name, unlike StringProperty and
    // AnalyticsBooleanProperty.
    pinLatitude?.let { put("pin-latitude", AnalyticsParam.DoubleProperty(it, "pin-latitude")) }
    pinLongitude?.let { put("pin-longitude", AnalyticsParam.DoubleProperty(it, "pin-longitude")) }
    put("ongoing-parking", AnalyticsParam.AnalyticsBooleanProperty("ongoing-parking", ongoingParking))
    put("customer-type", AnalyticsParam.StringProperty("customer-type", customerType))
    put(
      "approximate-location-permission",
      AnalyticsParam.AnalyticsBooleanProperty("approximate-location-permission", approximateLocationPermission),
    )
    put(
      "location-permission-granted",
      AnalyticsParam.AnalyticsBooleanProperty("location-permission-granted", locationPermissionGranted),
    )
    put("location-service-enabled", AnalyticsParam.AnalyticsBooleanProperty("location-service-enabled", locationServiceEnabled))
    put(
      "precise-location-permission",
      AnalyticsParam.AnalyticsBooleanProperty("precise-location-permission", preciseLocationPermission),
    )
    put("gps-accuracy", AnalyticsParam.DoubleProperty(gpsAccuracy, "gps-accuracy"))
  }
}
