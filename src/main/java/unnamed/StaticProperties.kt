/*
 * Data class wrapping a list of tracking attributes in one property.
 */
package unnamed

public data class StaticProperties(
    val staticProperties: List<TrackingAttribute>)
