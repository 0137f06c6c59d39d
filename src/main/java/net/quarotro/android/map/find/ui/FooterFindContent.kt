/*
 * Composable footer that shows one page, chosen by the pages view model's UI state. That state is
 * collected with lifecycle awareness, so collection pauses while the lifecycle is below started.
 * Each page maps to its own inflater object wrapped in FragmentView, and only the area-info and
 * difficulty pages receive the state on their bindings.
 */
package net.quarotro.android.map.find.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.map.find.viewmodel.footer.FooterUpdatesCollector
import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel
import unnamed.FragmentView

@Composable
fun FooterFind(
    viewModel: FooterUpdatesCollector,
    modifier: Modifier = Modifier
) {
    val page = viewModel.pages.uiState.collectAsStateWithLifecycle()
    Box(modifier = modifier) {
        when (page.value.page) {
            PagesViewModel.Page.PAGE_INITIAL -> {
                FragmentView(remember { FooterFindInitialInflater })
            }
            PagesViewModel.Page.PAGE_AREA_INFO -> {
                // The update lambda reads page.value, so the binding gets the latest state each
                // time this recomposes.
                FragmentView(remember { FooterFindAreaInfoInflater }) { binding ->
                    binding.state = page.value
                }
            }
            PagesViewModel.Page.PAGE_DIFFICULTY -> {
                FragmentView(remember { FooterFindDifficultyInflater }) { binding ->
                    binding.state = page.value
                }
            }
            PagesViewModel.Page.PAGE_ZOOM_IN_MORE -> {
                FragmentView(remember { FooterFindZoomInMoreInflater })
            }
            PagesViewModel.Page.PAGE_OUT_OF_COVERAGE -> {
                FragmentView(remember { FooterFindOutOfCoverageInflater })
            }
        }
    }
}
