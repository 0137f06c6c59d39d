package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies share this class, and variant picks one: 0 renders a button labelled by a
 * string, 1 renders a scaffold wired to a top-bar scroll behavior.
 */
public final class ScaffoldContentLambda implements Function2 {
    public final int variant;
    public final Object payload;
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) payload;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Compose skip check: when bit 0 of the changed mask is clear and bits 0-1 equal
                // 2, nothing changed and the body may be skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableLambdaImpl content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1303568378, true, new ButtonLabelContent(str), composer, 54);
                    androidx.compose.material3.ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 510);
                } else {
                    // Skipping must still tell the composer so the group stays balanced.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only the second constructor sets variant 1, yet it stores a TopAppBarScrollBehavior
                // here; this cast needs that object to also be a TopAppBarScrollBehavior.
                TopAppBarScrollBehavior behavior = (TopAppBarScrollBehavior) payload;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    NestedScrollConnection nestedScroll = behavior.getNestedScrollConnection();
                    // The scroll connection goes on the scaffold's root modifier so the top bar
                    // can react to nested content scrolling.
                    ScaffoldLayout.Scaffold(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(Modifier.Companion, nestedScroll, null), null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1564679821, true, new PermitsTopBarContent(behavior, onClick), composer2, 54), composer2, 100663296, 254);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ScaffoldContentLambda(String str, Function0 function0) {
        this.variant = 0;
        this.onClick = function0;
        this.payload = str;
    }

    public ScaffoldContentLambda(TopAppBarScrollBehavior composeLayoutState, Function0 function0) {
        this.variant = 1;
        this.payload = composeLayoutState;
        this.onClick = function0;
    }
}
