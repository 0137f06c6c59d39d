package unnamed

/**
 * Restarts the park-by-order order calculation (declared nowhere; written from its implementer
 * CalculateOrderHandlerImpl, whose one override for it is refresh: the current choices are calculated again; the
 * confirmation handler delegates it to the calculation).
 */
interface CalculateOrderRestart {
    fun refresh()
}
