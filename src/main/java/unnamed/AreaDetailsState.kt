/*
 * Immutable parking area details; being a data class, it gets field-based equality, hashCode and
 * copy.
 */
package unnamed

data class AreaDetailsState(
    val parkingAreaNumber: String,
    val parkingAreaName: String,
    val isCharging: Boolean
)
