/*
 * Composable function object that fills a column-scoped bottom sheet with the find footer, bound
 * to the footer view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.map.find.ui.FooterFind
import net.quarotro.android.map.find.viewmodel.MapFindViewModel
import androidx.compose.foundation.layout.ColumnScope

internal class MapFindBottomSheetContent(
    val viewModel: MapFindViewModel,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        FooterFind(viewModel = viewModel.footerViewModel)
    }
}
