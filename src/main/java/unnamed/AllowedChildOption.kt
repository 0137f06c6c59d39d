/*
 * Pairs a parking area id with a display name for one option.
 */
package unnamed

data class AllowedChildOption(val parkingAreaId: Long, val name: String)
