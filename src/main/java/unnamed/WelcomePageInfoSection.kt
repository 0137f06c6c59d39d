package unnamed

/**
 * One info section of the welcome page: its title, its html text, and the tracker its links report
 * taps to.
 */
class WelcomePageInfoSection(
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val linkClickTracker: RxBusHolder?,
)
