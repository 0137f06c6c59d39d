package unnamed

/**
 * A parking flow's navigation (declared nowhere; written from its callers: the multi-choice flow's
 * navigator implements it, its page and graph close the flow through dismiss).
 */
interface ParkingFlowNavigation {
    fun dismiss()
}
