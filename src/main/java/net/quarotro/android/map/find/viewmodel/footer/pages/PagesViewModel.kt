package net.quarotro.android.map.find.viewmodel.footer.pages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.map.find.viewmodel.footer.pages.areainfo.ParkingAreaInfoFooterViewModel
import net.quarotro.android.map.find.viewmodel.footer.pages.difficulty.ParkingDifficultyFooterViewModel
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.CrashlyticsLogger

/**
 * The find map footer's page machine: which page shows and the data of the area info and difficulty
 * pages. Written from its callers (FooterUpdatesCollector's commands, the feed collectors and error
 * handlers beside it, whose messages name listenDifficultyPageFeed and listenParkingAreaInfoFeed, and
 * FooterFind's pages): a parking area under the centre shows its info page, zoomed out below the
 * minimum shows "zoom in more", out of coverage shows the out-of-coverage page, otherwise the
 * parking difficulty under the centre. Only one feed runs at a time.
 */
class PagesViewModel(
    private val difficultyViewModel: ParkingDifficultyFooterViewModel,
    private val areaInfoFactory: ParkingAreaInfoFooterViewModel.ViewModelFactory,
    private val scope: CoroutineScope,
    val logger: CrashlyticsLogger,
) {
    enum class Page {
        PAGE_INITIAL,
        PAGE_AREA_INFO,
        PAGE_DIFFICULTY,
        PAGE_ZOOM_IN_MORE,
        PAGE_OUT_OF_COVERAGE,
    }

    data class PageState(
        val page: Page = Page.PAGE_INITIAL,
        val areaInfo: ParkingAreaInfoFooterViewModel.Data? = null,
        val difficulty: ParkingDifficultyFooterViewModel.FooterState? = null,
    )

    val state = MutableStateFlow(PageState())
    val uiState: StateFlow<PageState> = state.asStateFlow()

    private val feed = SerialJobContainer()

    /** No parking area under the centre, zoomed in enough and in coverage: the difficulty page. */
    fun dismiss() {
        listenDifficultyPageFeed()
    }

    /** Out of coverage. */
    fun back() {
        showPage(Page.PAGE_OUT_OF_COVERAGE)
    }

    /** Zoomed out below the minimum. */
    fun reset() {
        showPage(Page.PAGE_ZOOM_IN_MORE)
    }

    fun showParkingAreaPage(feature: ParkingAreaMapFeature) {
        listenParkingAreaInfoFeed(feature)
    }

    private fun showPage(page: Page) {
        feed.relaunchIn(scope) {}
        state.update { it.copy(page = page) }
    }

    private fun listenDifficultyPageFeed() {
        val collector = DifficultyPageFeedCollector(this)
        val errorHandler = DifficultyPageFeedErrorHandler(this)
        feed.relaunchIn(scope) {
            difficultyViewModel.state
                .onEach { collector.collect(it) }
                .catch { errorHandler.handle(it) }
                .collect()
        }
    }

    private fun listenParkingAreaInfoFeed(feature: ParkingAreaMapFeature) {
        val collector = ParkingAreaInfoFeedCollector(this)
        val errorHandler = ParkingAreaInfoFeedErrorHandler(this)
        feed.relaunchIn(scope) {
            areaInfoFactory.create(feature).fetchDataFlow()
                .onEach { collector.collect(it) }
                .catch { errorHandler.handle(it) }
                .collect()
        }
    }
}
