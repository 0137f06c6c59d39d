/*
 * Shows one of two preview composables when invoked with a Composer, chosen by the kind given at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.permits.PermitsScreenKt;

public final class KindedComposeLambda2 implements Function2 {
    public final int kind;

    /**
     * The first constructor argument is not stored. Only the second one selects the branch.
     */
    public KindedComposeLambda2(int i, int i2) {
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 shows the permits sample list, and every other kind shows the tab bar preview.
        // Both ignore the incoming changed flags and pass updateChangedFlags(1).
        switch (i) {
            case 0:
                PermitsScreenKt.PreviewSampleList(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                TabBarPreviews.TabBarPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
