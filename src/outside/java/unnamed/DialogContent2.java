/*
 * Chooses one of two Compose contents by variant, which is fixed by the constructor used. Variant
 * 0 draws a primary OK button tagged infoActionAlert_ok_button, with the stored Function0 as its
 * third argument. Variant 1 passes the stored ComposableLambdaImpl to
 * BottomSheetDragHandle.DragHandle.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import net.quarotro.rally.components.RallyButtons;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent2 implements Function2 {
    public final int variant;
    public final Function content;

    public DialogContent2(Function0 function0) {
        this.variant = 0;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Function0 function0 = (Function0) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = (Integer) obj2;
                // shouldExecute receives whether the low two bits of the flags differ from 2, and
                // bit 0. For example, flags 2 give (false, 0), and when it returns false the group
                // is skipped to its end instead of drawn.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    RallyButtons.PrimaryButton(ResourceStrings.get(composer, particularly_special_string2.generic_ok),
                            androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "infoActionAlert_ok_button"), function0, null, null, composer, 48,
                            24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The Integer argument is only unboxed here, and fixed flags 55 go through
                // updateChangedFlags on every call.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BottomSheetDragHandle.DragHandle(composableLambdaImpl, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
        }
    }

    public DialogContent2(ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = 1;
        this.content = composableLambdaImpl;
    }
}
