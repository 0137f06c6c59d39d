/*
 * Actions a profile screen can trigger: show an error, dismiss, go back, toggle the enabled state
 * and retry.
 */
package unnamed

interface ProfileActions {
    fun showError(text: String)

    fun dismiss2()

    fun onBack()

    fun setEnabled(enabled: Boolean)

    fun onRetry()
}
