/*
 * Composable adapter with two modes picked by index. The Modifier constructor sets 0 and re-runs
 * the mandatory banner with that modifier. The ComposableLambdaImpl constructor sets 1 and runs
 * that lambda in the default content scope. content holds whichever object the mode needs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
    public final int index;

    public final Object content;

    /**
     * changedFlags is dropped; case 0 always passes 1 to updateChangedFlags.
     */
    public ComposableLambdaAdapter(Modifier modifier, int changedFlags) {
        this.index = 0;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OngoingParkingDetailsBanner.showMandatoryBanner((Modifier) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer lambdaComposer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Mode 1 skips when the low two bits equal 2, for example with mask 6, and the
                // composer allows it.
                if (lambdaComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((ComposableLambdaImpl) this.content).invoke(DefaultContentScope.INSTANCE, lambdaComposer, 6);
                    return Unit.INSTANCE;
                }
                lambdaComposer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }

    public ComposableLambdaAdapter(ComposableLambdaImpl composableLambdaImpl) {
        this.index = 1;
        this.content = composableLambdaImpl;
    }
}
