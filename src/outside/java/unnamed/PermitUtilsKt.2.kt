// Piece of unnamed/PermitUtilsKt.kt (same directory); not compiled. The file holds permitPeriodLabel (the
// permit purchase confirmation's period label). WAIT FOR the names these lines read that are declared nowhere:
// Spacing, PaddingInsets, InsetsSideState, PermitState.
package unnamed

// import
import androidx.compose.runtime.Composable

// top-level declarations, before permitPeriodLabel
const val ZeroSize = 0
val ZeroSpacing = Spacing(0)
const val zeroOffset = 0

fun PaddingAll(all: Float) = PaddingInsets(all, 0, 0, 0)

@Composable
fun rememberPermitState(permit: InsetsSideState): PermitState {
    return PermitState(permit, androidx.compose.ui.platform.LocalDensity.current)
}

