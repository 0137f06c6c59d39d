/*
 * No-argument callback whose behaviour depends on kind. Kind 0 sets a MutableState to the hidden
 * bottom sheet event and returns Unit. Any other kind passes target on and returns that call's
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class BottomSheetHideAction5 implements Function0 {
    public final int kind;
    public final Object target;

    public BottomSheetHideAction5(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        otherKind: {
            switch (this.kind) {
                default: {
                    break otherKind;
                }
                case 0: {
                    ((MutableState)this.target).setValue(RallyBottomSheetEvent.HIDDEN);
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached for every kind except 0; target is passed uncast here.
        return com.braze.support.d.b(this.target);
    }
}
