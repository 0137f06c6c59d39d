/*
 * Puts a difficulty footer state into the shared pages state and switches the visible page to the
 * difficulty page, setting both fields in one update.
 */
package net.quarotro.android.map.find.viewmodel.footer.pages

import kotlinx.coroutines.flow.update
import net.quarotro.android.map.find.viewmodel.footer.pages.difficulty.ParkingDifficultyFooterViewModel

class DifficultyPageFeedCollector(
    private val viewModel: PagesViewModel
) {
    suspend fun collect(page: ParkingDifficultyFooterViewModel.FooterState) {
        viewModel.state.update { it.copy(difficulty = page, page = PagesViewModel.Page.PAGE_DIFFICULTY) }
    }
}
