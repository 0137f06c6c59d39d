/*
 * Two composable lambdas share this class and are selected by mode. Mode 0 draws a Material 3
 * TextButton around a captured click callback, and any other mode renders
 * SectionComposables.Section for a captured SectionState. The constructor used fixes both the mode
 * and the type stored in value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda2 implements Function2 {
    // 0: button with the captured click callback, otherwise: section for the captured state
    public final int mode;
    public final Object value;

    /**
     * The int argument is ignored, and this constructor always sets mode 1.
     */
    public ButtonContentLambda2(SectionState sectionState, int i) {
        this.mode = 1;
        this.value = sectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Function0 onClick = (Function0) this.value;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // Drawing is skipped when the low two flag bits equal 2 and bit 1 is clear. For
                // example, flags 2 skip the group, while flags 3 draw the button.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ButtonSingletons.content, (Composer) composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SectionState sectionState = (SectionState) this.value;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The section is rendered on every invocation, with fixed flags of 1, and the
                // incoming int is ignored.
                SectionComposables.Section(sectionState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets mode 0, so invoke casts value to the click callback.
     */
    public ButtonContentLambda2(Function0<Unit> function0) {
        this.mode = 0;
        this.value = function0;
    }
}
