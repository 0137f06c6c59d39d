/*
 * MixPanelEvent receiver whose invoke discards every event it is given.
 */
package unnamed

class IgnoreReceiver : Function1<MixPanelEvent, Unit> {
    override fun invoke(event: MixPanelEvent) { /* no-op */ }
}
