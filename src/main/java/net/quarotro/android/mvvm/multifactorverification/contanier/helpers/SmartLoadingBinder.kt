/*
 * Passed to attachSmartLoading by the reclaim request, it sets the holder's onChange to the
 * mediator's showFullscreenLoading.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.helpers

import unnamed.DispatcherHolder

class SmartLoadingBinder(
    private val helper: CreateNewAccountHelper
) : (DispatcherHolder) -> Unit {
    override fun invoke(dispatcherHolder: DispatcherHolder) {
        dispatcherHolder.onChange = helper.navigationMediator::showFullscreenLoading
    }
}
