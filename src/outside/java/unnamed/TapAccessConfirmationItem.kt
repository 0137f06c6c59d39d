/*
 * Lazy-list item content that renders the tap-access parking confirmation with a cached confirm
 * callback. The callback sits in the composer's remembered slot and is rebuilt only on first
 * composition or when the state or callbacks change, so the content otherwise gets the same
 * callback object each recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState
import androidx.compose.foundation.lazy.LazyItemScope

class TapAccessConfirmationItem(
    val state: TapAccessParkingConfirmationState,
    val actions: TapAccessConfirmationCallbacks,
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // When the changed bits masked by 0x11 equal 16, the inputs count as unchanged and the
        // composer may skip the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val actions = this.actions
            val inputsChanged = composer.changed(actions) or composer.changed(state)
            var onConfirm = composer.rememberedValue()
            if (inputsChanged || onConfirm === androidx.compose.runtime.Composer.Empty) {
                onConfirm = ConfirmationAction(1, actions, state)
                composer.updateRememberedValue(onConfirm)
            }
            TapAccessConfirmationContent.render(state, onConfirm as Function0<*>, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
