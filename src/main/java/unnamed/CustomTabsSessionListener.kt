package unnamed

import androidx.browser.customtabs.CustomTabsSession

/**
 * Hands the session of a connected Custom Tabs service to the switch-package dialog, which builds
 * its tab intent with it.
 */
class CustomTabsSessionListener(private val view: SwitchPackageDialogFragment) {
    fun onSessionReady(session: CustomTabsSession?) {
        view.launchCustomTab(session)
    }
}
