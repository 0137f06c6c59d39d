/*
 * Bundles three Long-valued change callbacks for delay, interval and timeout.
 */
package unnamed

class TimeSelectionCallbacks(
  val onDelayChanged: (Long) -> Unit,
  val onIntervalChanged: (Long) -> Unit,
  val onTimeoutChanged: (Long) -> Unit
)
