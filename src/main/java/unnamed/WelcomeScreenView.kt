package unnamed

/**
 * The legacy sign-up welcome screen as its presenter sees it.
 */
interface WelcomeScreenView {
    fun showDataErrorDialog(message: String)
}
