/*
 * Restart lambda for the account details tabs composable. The constructor captures every argument
 * of one call, and invoke replays that call with the stored values and the composer it is given.
 * Before replaying, the stored changed mask is updated with bit 0 set, which marks the call as
 * forced so the callee runs again instead of skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.container.AccountPageContainerKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class AccountPageContent2 implements Function2 {
    public final Modifier modifier;
    public final ScrollableListState listState;
    /**
     * Changed-flags mask from the original call. It is reused unchanged on each replay, so later
     * replays start from the same flags.
     */
    public final int changed;
    public final ComposableLambdaImpl content;
    public final RallyBottomSheetEvent event;
    public final ComposableLambdaImpl footer;
    public final ComposableLambdaImpl header;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final ListView2 state;

    /**
     * The constructor's parameter order differs from the callee's: the dismiss and action
     * callbacks come before the three composable slots here, and invoke reorders nothing. New
     * arguments must be threaded through both lists in the same positions.
     */
    public AccountPageContent2(ListView2 listView2, ScrollableListState scrollableListState, Function0 onDismiss, Function1 function1, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, Modifier modifier, boolean z, RallyBottomSheetEvent rallyBottomSheetEvent, int changed) {
        this.state = listView2;
        this.listState = scrollableListState;
        this.onDismiss = onDismiss;
        this.onAction = function1;
        this.header = composableLambdaImpl;
        this.content = composableLambdaImpl2;
        this.footer = composableLambdaImpl3;
        this.modifier = modifier;
        this.isVisible = z;
        this.event = rallyBottomSheetEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer goes just before the mask, after all captured values. Swapping two
        // arguments of the same type, such as the three composable slots, would compile but draw
        // the wrong content.
        AccountPageContainerKt.AccountDetailsTabs(this.state, this.listState, this.onDismiss, this.onAction, this.header, this.content, this.footer, this.modifier, this.isVisible, this.event, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
