package unnamed

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState
import androidx.compose.foundation.lazy.LazyItemScope

class TapAccessConfirmationItem(
    val state: TapAccessParkingConfirmationState,
    val actions: TapAccessConfirmationCallbacks,
) : Function3<LazyItemScope, androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.a, changed: Int) {
        // The body is skipped and the group reused when no input changed and no recomposition was
        // forced.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val actions = this.actions
            val inputsChanged = composer.N(actions) or composer.N(state)
            var onConfirm = composer.y()
            // The confirm callback is rebuilt only when actions or state change, so the same
            // lambda is kept across recompositions.
            if (inputsChanged || onConfirm === androidx.compose.runtime.a.a_2.a) {
                onConfirm = ConfirmationAction(1, actions, state)
                composer.r(onConfirm)
            }
            TapAccessConfirmationContent.render(state, onConfirm as Function0<*>, composer, 0)
        } else {
            composer.H()
        }
    }
}
