/*
 * Wires a loading dispatcher's change callback to the view model's fullscreen loading flag.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.helpers

import unnamed.DispatcherHolder

class SmartLoadingAttacher(val helper: CreateNewAccountHelper) : (DispatcherHolder) -> Unit {
    override fun invoke(dispatcher: DispatcherHolder) {
        dispatcher.onChange = helper.navigationMediator::showFullscreenLoading
    }
}
