/*
 * Shared top-level float constant UNIT_SCALE, fixed at 1.
 */
package unnamed

val UNIT_SCALE = 1f
