/*
 * Wraps a single callback that takes a Long timestamp.
 */
package unnamed

class TimeChangeListener(val onTimeChanged: ((timestamp: Long) -> Unit))
