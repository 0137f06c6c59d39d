/*
 * Disposes by setting the holder's event channel to null.
 */
package unnamed

class SubscriptionDisposer(val subscription: EventChannelHolder) : wr6 {
  override fun dispose() {
    subscription.eventChannel.update(null)
  }
}
