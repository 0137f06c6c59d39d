/*
 * A minute value paired with the label shown for it.
 */
package unnamed

data class MinuteOption(val value: Int, val label: String)
