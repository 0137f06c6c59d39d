/*
 * Two-way composable lambda, chosen by constructor. The chooser-entry form returns the entry's
 * title as the lambda result, and the Function0 form renders a learn-more button that receives the
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBranchLambda implements Function2
{
    public final int variant;
    public final Object target;
    
    public ComposeBranchLambda(final ChooserItemEntry target) {
        this.variant = 0;
        this.target = target;
    }
    
    public ComposeBranchLambda(final int n, final Function0 target) {
        this.variant = 1;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final Function0 function0 = (Function0)this.target;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
                // updateChangedFlags(1) passes only the force bit, so the button runs its body
                // instead of relying on stored parameter state.
                CameraParkVehicleListScreenKt.LearnMoreButton(function0, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                final ChooserItemEntry chooserItemEntry = (ChooserItemEntry)this.target;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o;
                // The replace group keeps this read in its own slot group, even though the branch
                // only returns the stored title.
                composer2.startReplaceGroup(666084174);
                final String title = chooserItemEntry.title;
                composer2.endReplaceGroup();
                return title;
            }
        }
    }
}
