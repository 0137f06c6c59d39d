/*
 * Composable lambda that builds a scaffold whose scrolling is linked to a top app bar's scroll
 * behavior. The constructor stores the scroll behavior and a click callback. The Compose runtime
 * calls invoke with a Composer and change flags; invoke wires the behavior into the scaffold's
 * modifier and passes both stored values on to the top-bar content. When the flags allow skipping,
 * it skips the group instead.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda implements Function2 {
    public final int variant;
    public final Object payload;
    public final Function0 onClick;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            default: {
                // Only the second constructor sets variant 1, yet it stores a TopAppBarScrollBehavior
                // here; this cast needs that object to also be a TopAppBarScrollBehavior.
                TopAppBarScrollBehavior behavior = (TopAppBarScrollBehavior) payload;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The body runs when (flags & 3) != 2, meaning inputs may have changed; flags of 2
                // give 2 & 3 == 2, so the composer may skip.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    NestedScrollConnection nestedScroll = behavior.getNestedScrollConnection();
                    // Attaching the behavior's nested-scroll connection to the scaffold lets
                    // content scrolling reach the same behavior that the top-bar content receives.
                    ComposeCalls.Scaffold(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(Modifier.Companion, nestedScroll, null), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1564679821, true, permitsContent(new PermitsTopBarContent(behavior, onClick)), composer2, 54), composer2, 805306368);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    // PermitsTopBarContent's invoke is a composable member, not a Function3: the scaffold's content calls it.
    private static Function3<PaddingValues, Composer, Integer, Unit> permitsContent(PermitsTopBarContent content) {
        // Adapts the content to the Function3 shape the scaffold expects; the incoming changed
        // value is ignored and 0 is always passed on.
        return (padding, composer, changed) -> {
            content.invoke(padding, composer, 0);
            return Unit.INSTANCE;
        };
    }

    /**
     * Stores the scroll behavior as payload and the callback as onClick; both reach the top-bar
     * content on each invoke.
     */
    public ScaffoldContentLambda(TopAppBarScrollBehavior composeLayoutState, Function0 function0) {
        this.variant = 1;
        this.payload = composeLayoutState;
        this.onClick = function0;
    }
}
