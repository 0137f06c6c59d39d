/*
 * Compose content lambda that draws TopUpSheet.SectionHeader with the stored label and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledContentLambda implements Function2 {
    public final String label;
    public final int flags;

    public LabelledContentLambda(String label, int flags) {
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags always get their lowest bit set before conversion, so 4 becomes 5 and 5
        // stays 5.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        TopUpSheet.SectionHeader(this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
