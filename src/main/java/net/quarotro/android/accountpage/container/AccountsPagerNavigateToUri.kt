/*
 * Adapts the controller's navigateToUri to a (Uri) -> Unit callback, handing the given Uri
 * straight through.
 */
package net.quarotro.android.accountpage.container

import android.net.Uri

import unnamed.AddEditEmailController

class AccountsPagerNavigateToUri(private val controller: AddEditEmailController) : (Uri) -> Unit {
    override fun invoke(uri: Uri) = controller.navigateToUri(uri)
}
