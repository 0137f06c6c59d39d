/*
 * Zero-argument callback whose action depends on the mode fixed at construction. Mode 0 hides a
 * bottom sheet by setting a MutableState to the HIDDEN event, and any other mode reports CANCELLED
 * to a ResumeWithAnimationState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mapcommoncomponents.common.AnimationStoppedState;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class AnimationCancelCallback implements Function0{
    public final int mode;
    public final Object target;

    /**
     * target must be the type that the mode expects, or the cast in invoke fails.
     */
    public AnimationCancelCallback(Object target, int i) {
       this.mode=i;this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                ((MutableState) target).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            }
            default: {
                ((ResumeWithAnimationState) target).invoke(AnimationStoppedState.CANCELLED);
                return Unit.INSTANCE;
            }
        }
    }
}
