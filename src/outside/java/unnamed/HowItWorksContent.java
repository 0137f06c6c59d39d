/*
 * Restart lambda that recomposes the how-it-works value propositions. It passes a stored state,
 * three flags, two actions and the caller's changed bits. Everything is captured at construction
 * and passed on unchanged at each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HowItWorksContent implements Function2 {
    public final HowItWorksState state;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final boolean thirdEnabled;
    /**
     * Changed bits captured at creation and reused on every restart in place of the int given to
     * invoke. For example, a value of 6 is sent to updateChangedFlags as 7.
     */
    private final int changedFlags;

    /**
     * The third flag is placed after both actions, matching the order ValuePropositions takes its
     * arguments.
     */
    public HowItWorksContent(HowItWorksState howItWorksState, boolean z, boolean z2, Function0 function0, Function0 function02, boolean z3, int i) {
        this.state = howItWorksState;
        this.firstEnabled = z;
        this.secondEnabled = z2;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.thirdEnabled = z3;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed bits are passed on, with the force bit set.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        net.quarotro.android.camerapark.redesigned.howitworks.HowItWorksScreenKt.ValuePropositions(this.state, this.firstEnabled, this.secondEnabled, this.onFirstAction, this.onSecondAction, this.thirdEnabled, composer, changed);
        return Unit.INSTANCE;
    }
}
