/*
 * Function0 whose behaviour is chosen by the variant fixed at construction; it casts its single
 * target to match that variant. Variant 0 reports whether a ScrollableListState can scroll in
 * either direction. Variant 1 writes a copied EditWalletState into an EditWalletViewModel state
 * flow and returns Unit. Any other value passes an Application to ChallengeResultCancelled.u and
 * returns the result. A target of the wrong type for its variant fails with ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.payments.wallet.edit.EditWalletViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchAction2 implements Function0 {
    public final int variant;
    public final Object target;

    public SwitchAction2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
        return;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.variant) {
            case 0: {
                ScrollableListState listState = (ScrollableListState) this.target;
                // True if either direction can scroll; a list at its top that can still scroll
                // forward gives true. canScrollForward is not called when canScrollBackward
                // already returns true.
                result = Boolean.valueOf(listState.canScrollBackward() || listState.canScrollForward());
                break;
            }
            case 1: {
                MutableStateFlow state = ((EditWalletViewModel) this.target).state;
                state.k(null, EditWalletState.copy$default(((EditWalletState) state.getValue()), null, null, false, 23));
                result = Unit.INSTANCE;
                break;
            }
            // Every variant other than 0 and 1 lands here, so the target must then be an
            // Application.
            default: {
                result = ChallengeResultCancelled.u(((Application) this.target));
                break;
            }
        }
        return result;
    }
}
