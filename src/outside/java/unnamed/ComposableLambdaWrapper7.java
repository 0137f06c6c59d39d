/*
 * One Function2 class serves two composables, chosen by the third constructor argument. A value of
 * 0 renders showB2bRestrictionBanner and any other value renders JoinExistingAccountText, both
 * with the captured name.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper7 implements Function2 {
    public final int $r8$classId;
    public final String $name$inlined;

    /**
     * The second int argument is not stored.
     */
    public ComposableLambdaWrapper7(String str, int i, int i2) {
        this.$r8$classId = i2;
        this.$name$inlined = str;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // Both branches ignore the incoming int and pass updateChangedFlags(1).
        if (i == 0) {
            ((Number) obj2).intValue();
            ModifierComposable.showB2bRestrictionBanner(this.$name$inlined, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        } else {
            ((Number) obj2).intValue();
            JoinExistingAccountScreenKt.JoinExistingAccountText(this.$name$inlined, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }
}
