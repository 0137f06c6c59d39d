package unnamed

/**
 * The Barcelona (child areas) flow's navigator (declared nowhere; written from its implementation,
 * BarcelonaChildChoiceParkingNavigatorImpl, and its callers): the flow's routes, and leaving the
 * flow back to where it was chosen.
 */
interface BarcelonaChildChoiceNavigator {
    val nodes: BarcelonaParkingFlowRoute

    fun navigateToChoice()
}
