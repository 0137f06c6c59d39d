package unnamed

/**
 * The multi-choice page's close (declared nowhere; written from ParkingNavGraph, which makes it
 * with a variant number as it makes the Barcelona page's FlowState, and the page's content, which
 * closes through it with the flow's navigator): closing leaves the flow.
 */
class MultiChoiceFlowState(val variant: Int) {
    fun close(navigator: ParkingFlowNavigation) {
        navigator.dismiss()
    }
}
