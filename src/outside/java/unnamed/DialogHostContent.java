/*
 * Compose restart lambda that calls DialogHostKt.b with the captured list and collection, using
 * changed flags built from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation.compose.DialogHostKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogHostContent implements Function2 {
    public final List f$0;
    public final Collection f$1;

    public DialogHostContent(List list, Collection collection, int i) {
        this.f$0 = list;
        this.f$1 = collection;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Int argument is unboxed but plays no part in the flags passed on.
        int s = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DialogHostKt.b(this.f$0, this.f$1, composer, s);
        return Unit.INSTANCE;
    }
}
