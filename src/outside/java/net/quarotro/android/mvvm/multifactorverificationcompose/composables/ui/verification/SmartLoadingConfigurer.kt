/*
 * Sets a dispatcher holder so that each change it reports is forwarded to the navigation
 * mediator's fullscreen loading handler.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification

import unnamed.DispatcherHolder

class SmartLoadingConfigurer(
    private val viewModel: VerificationViewModel,
) : (DispatcherHolder) -> Unit {
    override fun invoke(config: DispatcherHolder) {
        config.onChange = viewModel.navigationMediator::showFullscreenLoading
    }

}
