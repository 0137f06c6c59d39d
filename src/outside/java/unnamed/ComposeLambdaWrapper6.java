/*
 * Composable lambda with two modes, fixed by which constructor ran and selected by classId. Mode 1
 * calls the subscription management screen again with the captured content, neutral callback and
 * content function. Mode 0 reads a value from a captured state and turns it into an alpha. It
 * provides that alpha through a composition local and composes a UiLambda built from the padding
 * and content function, or skips the group.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.corporate.feature.subscription.overview.ui.OverviewScreenKt;
import androidx.compose.runtime.State;

public final class ComposeLambdaWrapper6 implements Function2 {
    /**
     * The four-argument constructor sets this to 1 and the three-argument one sets it to 0. The
     * shared Object fields are cast to different types in each mode.
     */
    public final int classId;
    public final Object state;
    public final Object onNeutral;
    public final Function contentWrapper;

    /**
     * Builds mode 1. The changed argument is not stored, and invoke passes updateChangedFlags(1)
     * to the screen.
     */
    public ComposeLambdaWrapper6(
        final ManageSubscriptionContent state,
        final Function0 onNeutral,
        final Function1 contentWrapper,
        final int changed
    ) {
        super();
        this.classId = 1;
        this.state = state;
        this.onNeutral = onNeutral;
        this.contentWrapper = contentWrapper;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (classId) {
            default: {
                final ManageSubscriptionContent content = (ManageSubscriptionContent) this.state;
                final Function0 function0 = (Function0) onNeutral;
                final Function1 function1 = (Function1) contentWrapper;
                final Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                OverviewScreenKt.ManageSubscriptionScreen(
                    content,
                    function0,
                    function1,
                    composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                final State composeState = (State) state;
                final PaddingValues2 paddingValues2 = (PaddingValues2) onNeutral;
                final Function3 function3 = (Function3) contentWrapper;
                final Composer composer = (Composer)p0;
                // The Object is unboxed to an int, so a null change mask throws.
                final int n = (int)p1;
                // The first argument is false only when the low two bits equal 2, as with n = 2 or
                // 6. For n = 0, 1 or 3 it is true.
                if (composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    final ProvidableCompositionLocal state = ModuleState.state;
                    // PxDpSpConverter.alpha turns the state's value field into the float bound to
                    // ModuleState.state through createRecord.
                    final float alpha = PxDpSpConverter.alpha(((PxDpSpConverter)composeState.getValue()).value);
                    // rememberComposableLambda keeps the UiLambda under a fixed key across
                    // recompositions instead of rebuilding it each time.
                    FlowFactory2.provideLocals(state.createRecord(alpha), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-869936862, true, new UiLambda(0, paddingValues2, function3), composer, 54), composer, 56);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 0 from a state, padding values and a three-argument content function.
     */
    public ComposeLambdaWrapper6(
        final State content,
        final PaddingValues2 padding,
        final Function3 value
    ) {
        super();
        this.classId = 0;
        this.state = content;
        this.onNeutral = padding;
        this.contentWrapper = value;
    }
}
