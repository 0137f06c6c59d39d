/*
 * Wraps the controller's goBack as a no-argument callback of type () -> Unit.
 */
package net.quarotro.android.accountpage.container

import unnamed.AddEditEmailController

class AccountsPagerGoBack(private val controller: AddEditEmailController) : () -> Unit {
    override fun invoke() = controller.goBack()
}
