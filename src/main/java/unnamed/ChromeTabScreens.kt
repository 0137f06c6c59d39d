/*
 * ChromeTabScreen picks a ChromeTabViewModel and collects its state in a lifecycle-aware way. It
 * keeps a bottom-sheet event that starts hidden and passes the dismiss callback, modifier, sheet
 * state, ViewModel and state to PaymentBottomSheetContent inside a Scaffold painted with the
 * palette's screen background. ChromeTabLoading centers a large indicator in a full-size box
 * layered above its siblings.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import net.quarotro.android.payments.chrometab.viewmodel.ChromeTabViewModel
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.indicator

/**
 * Main Chrome Tab payment screen.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun ChromeTabScreen(
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    viewModel: ChromeTabViewModel? = null,
) {
    // This is evaluated before the viewModel argument is checked, so a missing owner throws even
    // when a ViewModel is passed in.
    val viewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // A passed-in ViewModel wins. Otherwise Hilt returns the instance scoped to that owner, so
    // recompositions get the same object.
    val vm =
        viewModel
            ?: hiltViewModel<ChromeTabViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
            )

    val state = vm.state.collectAsStateWithLifecycle()
    // remember keeps the sheet event across recompositions and resets it to HIDDEN when the screen
    // leaves composition.
    val sheetState = remember { mutableStateOf<RallyBottomSheetEvent>(RallyBottomSheetEvent.HIDDEN) }
    val colorPalette = LocalColorPalette.current

    // The Scaffold's content padding is ignored, so the content is not inset by it.
    Scaffold(
        containerColor = colorPalette.screenBackground,
    ) {
        PaymentBottomSheetContent(
            onDismiss = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            vm = vm,
            state = state,
        )
    }
}

/**
 * Loading screen with a centered large indicator.
 */
@Composable
fun ChromeTabLoading(modifier: Modifier = Modifier) {
    // zIndex(1f) draws this box above siblings in the same parent that keep the default zIndex of
    // 0.
    Box(
        modifier = modifier.zIndex(1f).fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        indicator(size = IndicatorSize.LARGE)
    }
}
