package unnamed

/** Adds nothing to the event sent with `sendEventMixpanel`. */
internal object MixpanelEventBlock : Function1<MixpanelEvent, Unit> {
    /**
     * Kept empty on purpose as a no-op block.
     */
    override fun invoke(event: MixpanelEvent) {
    }
}
