package net.quarotro.android.homemap.ui

import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel

class MainContainerOpenParkingFlow(private val viewModel: HomeMapboxWrapperViewModel) : suspend (Long) -> Pair<*, *> {
    override suspend fun invoke(param: Long): Pair<*, *> {
        val loadingHandler = this.viewModel.showBlockingLoadingHandler
        // The blocking loader stays up while the check suspends. If the check throws or is
        // cancelled, the false call still runs and the loader is hidden.
        loadingHandler.setBlockingLoading(true)
        val result = try {
            viewModel.checkEvcMultiChoiceAreaConfiguration(param)
        } finally {
            loadingHandler.setBlockingLoading(false)
        }
        return result
    }
}
