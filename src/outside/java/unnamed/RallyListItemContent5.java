/*
 * A Compose content function that, when invoked with a Composer, renders the parking summary list.
 * It passes the stored summary, payment device view, title, list item and click callback to
 * ActivityParkingSummaryKt.ParkingSummaryList.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.summary.ui.ActivityParkingSummaryKt;
import net.quarotro.rally.components.list.RallyListItem;

public final class RallyListItemContent5 implements Function2 {

    public final ParkingSummary state;
    public final PaymentDeviceView style;
    public final String title;
    public final Function0 onClick;
    public final RallyListItem item;

    /**
     * changed is not stored; invoke always passes the flags from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public RallyListItemContent5(ParkingSummary state, PaymentDeviceView style, String title,
                                 RallyListItem item, Function0 callback, int changed) {
        // All five captured values are final and read again on every invoke, so each recomposition
        // reuses the same instances.
        this.state = state;
        this.style = style;
        this.title = title;
        this.item = item;
        this.onClick = callback;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        ((Integer) obj2).getClass();
        // The second argument is cast to Integer only so that a null or wrong type fails here; its
        // value is discarded.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        ParkingSummary state = this.state;
        PaymentDeviceView style = this.style;
        String title = this.title;
        RallyListItem item = this.item;
        Function0 onClick = this.onClick;
        // The composer follows the five captured values and precedes the mask, and item goes
        // fourth, right after title.
        ActivityParkingSummaryKt.ParkingSummaryList(state, style, title, item, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
