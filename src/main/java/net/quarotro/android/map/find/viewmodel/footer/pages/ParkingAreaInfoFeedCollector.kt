/*
 * Stores area info data in the shared pages state and makes the area info page visible, setting
 * both fields in one update.
 */
package net.quarotro.android.map.find.viewmodel.footer.pages

import kotlinx.coroutines.flow.update
import net.quarotro.android.map.find.viewmodel.footer.pages.areainfo.ParkingAreaInfoFooterViewModel

class ParkingAreaInfoFeedCollector(
    private val viewModel: PagesViewModel
) {
    suspend fun collect(page: ParkingAreaInfoFooterViewModel.Data) {

        viewModel.state.update { it.copy(areaInfo = page, page = PagesViewModel.Page.PAGE_AREA_INFO) }
    }
}
