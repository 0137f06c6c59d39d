/*
 * Holds the five swipe settings given at construction, implementing SwipeConfigContract.
 */
package unnamed

class SwipeConfig(override val leadingEnabled: Boolean, override val trailingEnabled: Boolean, override val startThreshold: Float, override val endThreshold: Float, override val reversed: Boolean): SwipeConfigContract
