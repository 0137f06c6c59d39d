/*
 * Analytics event named parking-order-confirmation-stop-tapped, with no properties. Its companion
 * adds an extension that rebuilds an action result in a serializable form.
 */
package unnamed

class ParkingOrderConfirmationStopTappedEvent : ConfigSection {
    override val name: String
        get() = "parking-order-confirmation-stop-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mapOf()

    /**
     * A not-started result maps to NotStarted. A Throwable error value becomes Failure, and any
     * other error value becomes WithData. Any other result type throws IllegalStateException.
     */
    companion object {
        // A successful result keeps only the first value of its pair.
        @JvmStatic
        fun ActionResultHolder<*>.toSerializableResult(): ActionResultHolder<*> = when (val r = this.getStore()) {
            is ActionResult2.Pending.NotStarted -> ActionResult2.Pending.NotStarted
            is ActionResult2.OperationResultSuccess -> ActionResult2.OperationResultSuccess((r.value as Pair<*, *>).first)
            is ActionResult2.RegionsError -> when (val f = r.errorValue()) {
                is Throwable -> ActionResult2.RegionsError.Failure(f)
                else -> ActionResult2.RegionsError.WithData(f)
            }

            else -> error("this should not happen: $r")
        }
    }
}
