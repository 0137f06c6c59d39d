/*
 * Immutable value holding one parking user id, with data-class equality.
 */
package unnamed

data class StartEmailFlowAfterSuccess(val parkingUserId: Long)
