package unnamed

/**
 * The Barcelona page's close (declared nowhere; written from ParkingNavGraph, which makes it as
 * FlowState(0), and the page's content, which calls close with the flow's navigator): closing
 * leaves the flow (as the compiled close lambda, AccountDeletionCallable's variant 1, does:
 * the navigator's navigateToChoice).
 */
class FlowState(val variant: Int) {
    fun close(navigator: BarcelonaChildChoiceNavigator) {
        navigator.navigateToChoice()
    }
}
