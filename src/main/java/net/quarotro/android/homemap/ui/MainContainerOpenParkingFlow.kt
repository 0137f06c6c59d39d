package net.quarotro.android.homemap.ui

import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel

class MainContainerOpenParkingFlow(private val viewModel: HomeMapboxWrapperViewModel) : suspend (Long) -> Pair<*, *> {
    override suspend fun invoke(param: Long): Pair<*, *> {
        val loadingHandler = this.viewModel.showBlockingLoadingHandler
        // The blocking loader stays up while the check suspends. If the check throws, the false
        // call is skipped and the loader stays visible.
        loadingHandler.setBlockingLoading(true)
        val result = viewModel.checkEvcMultiChoiceAreaConfiguration(param)
        loadingHandler.setBlockingLoading(false)
        return result
    }
}
