/*
 * Read-only screen state: config, loading, action, optional title, visibility, optional error and
 * timeline.
 */
package unnamed

    interface ScreenState2 {
        val config: ExtractorsProvider
        val isLoading: Boolean
        val action: CreditsState
        val title: String?
        val isVisible: Boolean
        val error: PaymentNote?
        val timeline: ColorsKey
    }
