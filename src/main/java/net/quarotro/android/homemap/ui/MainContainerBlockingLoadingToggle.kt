/*
 * Passes each Boolean it is called with straight to the view model's blocking-loading handler, as
 * a reusable callback value.
 */
package net.quarotro.android.homemap.ui

import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel

class MainContainerBlockingLoadingToggle(private val viewModel: HomeMapboxWrapperViewModel) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        viewModel.showBlockingLoadingHandler.setBlockingLoading(value)
    }
}
