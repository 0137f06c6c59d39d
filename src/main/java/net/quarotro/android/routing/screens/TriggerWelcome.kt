/*
 * Shows the welcome screen only when the flag is true.
 */
package net.quarotro.android.routing.screens

import unnamed.AcquisitionNavigation

suspend fun triggerWelcome(triggerWelcome: Boolean, presenter: AcquisitionNavigation) {
    if (triggerWelcome) {
        presenter.showWelcome()
    }
}
