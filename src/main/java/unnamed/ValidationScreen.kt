/*
 * Composable validation screen built as a scaffold. Its top bar is wired to the injected
 * back-press handler, and its content area receives all screen inputs, padded by the scaffold's
 * padding values.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

@ExperimentalTime
@Composable
fun ValidationScreen(
    state: OngoingDetailsContentStateData,
    clock: Clock,
    validationCodeState: ValidationCodeState,
    areaSpecificInfoSheetState: AreaSpecificInfoSheetState,
    callback: OngoingNavigationActions
){
    // The back handler is obtained once here and passed to the top bar as its back click action.
    val onBackPress = rememberOnBackPressInjector()

    RallyScaffold(
        modifier =
            Modifier,
        topBar = { ValidationTopBar(state = state, onBackClick = onBackPress) },
    ) { paddingValues ->
        ValidationContent(
            areaSpecificInfoSheetState = areaSpecificInfoSheetState,
            callback = callback,
            state = state,
            validationCodeState = validationCodeState,
            clock = clock,
            modifier = Modifier.padding(paddingValues),
        )
    }
}
