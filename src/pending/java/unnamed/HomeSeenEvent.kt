package unnamed

/**
 * Analytics event sent when the home screen is seen; the event name is fixed as "home-seen".
 */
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
) : AnalyticsEvent2 {

  override val name: String
    get() = "home-seen"

  /**
   * Property keys match the names given to each EventProperty, so a key rename must change both
   * strings.
   */
  override fun properties(): Map<String, EventProperty> = buildMap {
    put("payment-method", EventProperty.String("payment-method", paymentMethod))
    // The pin coordinates are optional: a null latitude or longitude leaves its key out of the map
    // instead of sending a null value.
    pinLatitude?.let { put("pin-latitude", EventProperty.Double(it, "pin-latitude")) }
    pinLongitude?.let { put("pin-longitude", EventProperty.Double(it, "pin-longitude")) }
    put("ongoing-parking", EventProperty.Boolean("ongoing-parking", ongoingParking))
    put("customer-type", EventProperty.String("customer-type", customerType))
    put(
      "approximate-location-permission",
      EventProperty.Boolean("approximate-location-permission", approximateLocationPermission),
    )
    put(
      "location-permission-granted",
      EventProperty.Boolean("location-permission-granted", locationPermissionGranted),
    )
    put("location-service-enabled", EventProperty.Boolean("location-service-enabled", locationServiceEnabled))
    put(
      "precise-location-permission",
      EventProperty.Boolean("precise-location-permission", preciseLocationPermission),
    )
    // GPS accuracy is always sent, even when the location permissions are denied.
    put("gps-accuracy", EventProperty.Double(gpsAccuracy, "gps-accuracy"))
  }
}
