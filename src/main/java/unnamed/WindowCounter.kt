/*
 * Tracks a running total and an acknowledged amount for one stream under the object's lock. update
 * rejects negative inputs and any acknowledged amount above the total.
 */
package unnamed

class WindowCounter(val streamId: Int) {
  fun update(delta: Long = 0L, consumed: Long = 0L) =
    synchronized(this) {
      check(delta >= 0)
      check(consumed >= 0)
      total += delta
      acknowledged += consumed
      // Example: total 100 and acknowledged 60, then update(consumed = 50) makes acknowledged 110,
      // so this check throws IllegalStateException.
      check(acknowledged <= total)
    }
  var total: Long = 0L
  var acknowledged: Long = 0L
  fun unacknowledged() = synchronized(this) { total - acknowledged }
  override fun toString(): String {
    return "WindowCounter(streamId=$streamId, total=$total, acknowledged=$acknowledged, unacknowledged=${unacknowledged()})"
  }
}
