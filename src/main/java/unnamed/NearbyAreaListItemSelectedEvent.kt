/*
 * Describes an analytics event named nearby-area-list-item-selected, carrying area details, the
 * row and position picked, and counts of map interactions. properties() turns each field into a
 * keyed AnalyticsParam, using the same string both as the map key and as the param's own name. Two
 * nested sealed classes supply the fixed strings for list position and area type.
 */
package unnamed

/**
 * Nullable fields such as area name, area id, pin coordinates and bearing are still passed to
 * properties() when null, not left out.
 */
class NearbyAreaListItemSelectedEvent(
  val areaCode: Long,
  val operator: String,
  val selectedRow: Long,
  val fromPosition: VerticalAlignment,
  val areaType: ParkingAreaType2,
  val numberOfPresentedItems: Long,
  val areaName: String?,
  val areaId: Long?,
  val numberOfParkingAreasTapped: Long,
  val numberOfMapPannings: Long,
  val mapZoomLevel: Double,
  val numberOfMapZooms: Long,
  val numberOfMapRecenterButtonTaps: Long,
  val numberOfMapRotations: Long,
  val pinLocationLatitude: Double?,
  val pinLocationLongitude: Double?,
  val bearing: Double?,
): ConfigSection {
  override val name: String
    get() = "nearby-area-list-item-selected"

  override fun properties(): Map<String, AnalyticsParam> {
    // Builds a new map on each call, and each key is put exactly once, so the result always has 18
    // entries, null-valued params included.
    return mutableMapOf<String, AnalyticsParam>().apply {
      put("area-code", AnalyticsParam.LongProperty("area-code", areaCode))
      put("operator", AnalyticsParam.StringProperty("operator", operator))
      // operator-id is always sent as 0 and is not taken from any constructor field.
      put("operator-id", AnalyticsParam.LongProperty("operator-id", 0))
      put("selected-row", AnalyticsParam.LongProperty("selected-row", selectedRow))
      put("from-position", AnalyticsParam.ObjectProperty("from-position", fromPosition))
      put("area-type", AnalyticsParam.ObjectProperty("area-type", areaType))
      put("number-of-presented-items", AnalyticsParam.LongProperty("number-of-presented-items", numberOfPresentedItems))
      put("area-name", AnalyticsParam.StringProperty("area-name", areaName))
      put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
      put("number-of-parking-areas-tapped", AnalyticsParam.LongProperty("number-of-parking-areas-tapped", numberOfParkingAreasTapped))
      put("number-of-map-pannings", AnalyticsParam.LongProperty("number-of-map-pannings", numberOfMapPannings))
      // DoubleProperty takes the value first and the key second, the reverse of the argument order
      // used by the other param types here.
      put("map-zoom-level", AnalyticsParam.DoubleProperty(mapZoomLevel, "map-zoom-level"))
      put("number-of-map-zooms", AnalyticsParam.LongProperty("number-of-map-zooms", numberOfMapZooms))
      put("number-of-map-recenter-button-taps", AnalyticsParam.LongProperty("number-of-map-recenter-button-taps", numberOfMapRecenterButtonTaps))
      put("number-of-map-rotations", AnalyticsParam.LongProperty("number-of-map-rotations", numberOfMapRotations))
      put("pin-location-latitude", AnalyticsParam.DoubleProperty(pinLocationLatitude, "pin-location-latitude"))
      put("pin-location-longitude", AnalyticsParam.DoubleProperty(pinLocationLongitude, "pin-location-longitude"))
      put("bearing", AnalyticsParam.DoubleProperty(bearing, "bearing"))
    }
  }

  /**
   * Each object's value is the string carried for from-position; for example, Middle yields
   * middle.
   */
  sealed class VerticalAlignment(override val value: String): AnalyticsValue {
    data object Top: VerticalAlignment("top")
    data object Middle: VerticalAlignment("middle")
    data object Bottom: VerticalAlignment("bottom")
  }

  /**
   * Eleven area kinds, each holding the kebab-case string used for area-type; NotSet is a value of
   * its own, not a null.
   */
  sealed class ParkingAreaType2(override val value: String): AnalyticsValue {
    data object OnStreet: ParkingAreaType2("on-street")
    data object SurfaceLot: ParkingAreaType2("surface-lot")
    data object AboveGroundGarage: ParkingAreaType2("above-ground-garage")
    data object UndergroundGarage: ParkingAreaType2("underground-garage")
    data object Evc: ParkingAreaType2("evc")
    data object EvcOffline: ParkingAreaType2("evc-offline")
    data object MotorHomeParking: ParkingAreaType2("motor-home-parking")
    data object BoatParking: ParkingAreaType2("boat-parking")
    data object CameraParkArea: ParkingAreaType2("camera-park-area")
    data object Administrative: ParkingAreaType2("administrative")
    data object NotSet: ParkingAreaType2("not-set")
  }
}
