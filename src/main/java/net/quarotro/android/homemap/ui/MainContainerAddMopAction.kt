/*
 * Adapts the view model's addMop into a no-argument callback value.
 */
package net.quarotro.android.homemap.ui

import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel

class MainContainerAddMopAction(private val viewModel: HomeMapboxWrapperViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.addMop()
    }
}
