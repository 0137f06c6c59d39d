/*
 * Compose lambda that calls SubscriptionsScaffold with the callbacks, state and modifier captured
 * at construction. The constructor stores twelve callbacks, one SubscriptionState, one Modifier
 * and two change-flag ints. invoke ignores the incoming changed value and recomputes both flag
 * words through updateChangedFlags from the stored ints. It then passes everything, plus the
 * composer, on in one fixed order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.subscriptions.ui.SubscriptionsViewModel;

public final class SubscriptionsContentLambda implements Function2 {
    /**
     * First change-flag word from the caller; invoke forces its lowest bit on before recomputing
     * it.
     */
    public final int changed;
    /**
     * Second change-flag word; invoke recomputes it through updateChangedFlags without altering
     * any bit first.
     */
    public final int changedFlags;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final Function0 onRestore;
    public final Function0 onManage;
    public final Function0 onAddCard;
    public final Function0 onLinkClick;
    public final Function0 onRefresh;
    public final Function0 onHelp;
    public final SubscriptionsViewModel.SubscriptionState state;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onCancel;
    public final Function1 onSelect;
    public final Function2 onConfirm;
    public final Function3 itemContent;

    /**
     * The parameter order differs from the field declaration order. It is the same order invoke
     * uses when passing the values to SubscriptionsScaffold, with the two flag ints last.
     */
    public SubscriptionsContentLambda(Function0 onCancel,
                                      Function1 onSelect,
                                      Function3 itemContent,
                                      Function2 onConfirm,
                                      Function1 onDismiss,
                                      Function0 onRetry,
                                      Function0 onRestore,
                                      Function0 onManage,
                                      Function0 onAddCard,
                                      Function0 onLinkClick,
                                      Function0 onRefresh,
                                      Function0 onHelp,
                                      SubscriptionsViewModel.SubscriptionState state,
                                      androidx.compose.ui.Modifier modifier,
                                      int changed,
                                      int changedFlags) {
        super();
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.itemContent = itemContent;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onRestore = onRestore;
        this.onManage = onManage;
        this.onAddCard = onAddCard;
        this.onLinkClick = onLinkClick;
        this.onRefresh = onRefresh;
        this.onHelp = onHelp;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
        return;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerValue = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        // OR with 1 sets the lowest bit before recomputing; for example, a stored 6 becomes 7, and
        // a stored 7 stays 7.
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        // Copies each field into a local; these are the same references captured at construction,
        // unchanged between calls.
        Function0 onCancel = this.onCancel;
        Function1 onSelect = this.onSelect;
        Function3 itemContent = this.itemContent;
        Function2 onConfirm = this.onConfirm;
        Function1 onDismiss = this.onDismiss;
        Function0 onRetry = this.onRetry;
        Function0 onRestore = this.onRestore;
        Function0 onManage = this.onManage;
        Function0 onAddCard = this.onAddCard;
        Function0 onLinkClick = this.onLinkClick;
        Function0 onRefresh = this.onRefresh;
        Function0 onHelp = this.onHelp;
        SubscriptionsViewModel.SubscriptionState state = this.state;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // The arguments follow the constructor order, with the composer placed between modifier
        // and the two recomputed flag ints.
        net.quarotro.android.subscriptions.ui.SubscriptionsUiKt.SubscriptionsScaffold(onCancel, onSelect, itemContent, onConfirm, onDismiss, onRetry, onRestore, onManage, onAddCard, onLinkClick, onRefresh, onHelp, state, modifier, composerValue, changed2, changedFlags);
        // Returns Unit in every case.
        return Unit.INSTANCE;
    }
}
