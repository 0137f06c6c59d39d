/*
 * Gathers three helpers. A dialog wrapper forwards to AreaSpecificInfoSheet with a null third
 * argument. A line lookup resolves text offsets that sit exactly on a line boundary. A Hilt-backed
 * lookup returns the price-details router held by a RouterWrapper view model, scoped to the
 * current ViewModelStoreOwner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.text.Layout
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun ModalDialog(state: AreaSpecificInfoSheetState, onDismissRequest: () -> Unit) {
    AreaSpecificInfoSheet(state, onDismissRequest, null)
}

fun findLineAtOffset(layout: Layout, offset: Int, atStart: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1

    val lineForOffset = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(lineForOffset)
    val lineEnd = layout.getLineEnd(lineForOffset)

    // Example: if the found line spans 10 to 20, offset 10 with atStart gives the line before and
    // offset 20 without atStart gives the next line. An offset strictly inside the line stays on
    // that line.
    return if (lineStart == offset || lineEnd == offset) {
        if (lineStart == offset) {
            if (atStart) lineForOffset - 1 else lineForOffset
        } else {
            if (atStart) lineForOffset else lineForOffset + 1
        }
    } else {
        lineForOffset
    }
}

/** Its callers call provideViewModel() through NavigationUtils. */
object NavigationUtils {
    @Composable
    fun provideViewModel(): PriceDetailsRouter {
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = createHiltViewModelFactory(owner)
        // Owners that have a default factory contribute their creation extras, and all other
        // owners get empty extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // With a null key, viewModel reuses the RouterWrapper already stored in this owner and
        // creates one through the Hilt factory only on the first request, so callers within the
        // same owner share one router.
        return viewModel(RouterWrapper::class, owner, null, factory, extras).router
    }
}
