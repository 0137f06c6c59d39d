/*
 * Stores every argument of CompanyListContent so the call can be replayed later with a new
 * composer; invoke passes the stored values in constructor order, with the composer placed just
 * before the flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.business.CompanyListKt;

public final class AccountPageInvoker implements Function2 {
    public final ListView2 listView;
    public final int position;
    public final long value;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final ScrollableListState listState;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Changed flags of the original call; invoke ORs in bit 1 and passes the result through
     * updateChangedFlags.
     */
    public final int changed;

    public AccountPageInvoker(ListView2 listView2, int i, long j, Function1 function1, Function1 function12, Function0 function0, ScrollableListState scrollableListState, androidx.compose.ui.Modifier modifier2, int i2) {
        this.listView = listView2;
        this.position = i;
        this.value = j;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.action = function0;
        this.listState = scrollableListState;
        this.modifier = modifier2;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced here, e.g. stored flags 6 become 7 and stored 7 stays 7 before updating.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.firstCallback;
        Function1 function12 = this.secondCallback;
        Function0 function0 = this.action;
        ScrollableListState scrollableListState = this.listState;
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        // Argument order must match CompanyListContent; the two callbacks share type Function1, so
        // swapping firstCallback and secondCallback would still compile.
        CompanyListKt.CompanyListContent(this.listView, this.position, this.value, function1, function12, function0, scrollableListState, modifier2, composer, b);
        return Unit.INSTANCE;
    }
}
