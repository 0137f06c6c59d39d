package unnamed

/**
 * Navigation of the first camera-park flow's terms page: close it, or go on once camera parking
 * is activated.
 */
interface TermsAndConditionsNavigator {
    fun dismissPage()

    fun navigateToActivated()
}
