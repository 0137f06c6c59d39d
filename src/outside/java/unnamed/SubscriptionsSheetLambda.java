/*
 * Captures the arguments and flags of one ExitConfirmationSheet call so the sheet can be composed
 * again on the composer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscribeToParkUiKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class SubscriptionsSheetLambda implements Function2 {
    public final RallyBottomSheetEvent event;
    public final SubscriptionPackage subscriptionPackage;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    /**
     * Changed flags from the original call. invoke passes them on with the low bit set, so for 4
     * updateChangedFlags receives 5, and for 5 it still receives 5.
     */
    public final int changed;

    public SubscriptionsSheetLambda(RallyBottomSheetEvent event, SubscriptionPackage subscriptionPackage, Function1 onSelect, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.event = event;
        this.subscriptionPackage = subscriptionPackage;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) second).intValue();
        SubscribeToParkUiKt.ExitConfirmationSheet(this.event, this.subscriptionPackage, this.onSelect, this.onConfirm, this.onDismiss, (androidx.compose.runtime.Composer) first, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
