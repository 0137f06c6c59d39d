package unnamed

/**
 * The how-it-works page's close: one step back on the flow's navigation.
 */
class HowItWorksBackAction(private val navigator: LegacyCameraParkNavigation) : () -> Unit {
    override fun invoke() {
        navigator.goBack()
    }
}
