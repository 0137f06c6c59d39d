package unnamed

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

/*
 * The restart lambdas of ParkingBarrierScreensKt's compiled composables (written from their calls):
 * each runs its function again with the arguments it captured and its changed flags forced.
 */

/** Restarts ParkingBarrierInstructions; the unused int is the compiled call's second argument. */
class InstructionsScopeUpdate(
    private val changed: Int,
    private val unused: Int,
    private val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ParkingBarrierInstructions(modifier, composer, UpdaterUtils.updateChangedFlags(changed or 1))
    }
}

/** Restarts Divider. */
class DividerLambda(
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        Divider(modifier, composer, UpdaterUtils.updateChangedFlags(changed or 1))
    }
}

/** Restarts ParkingBarrierSheet. */
class SheetLambda(
    private val state: TapAccessParkingDetailsState,
    private val onClose: Function0<Unit>,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ParkingBarrierSheet(state, onClose, modifier, composer, UpdaterUtils.updateChangedFlags(changed or 1))
    }
}
