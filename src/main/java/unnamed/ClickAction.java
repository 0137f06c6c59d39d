/*
 * A no-argument click callback whose action depends on which constructor built it. The two-state
 * constructor sets kind 0, and invoke then sets the second state to true before setting the first
 * state to the VISIBLE bottom-sheet event. The navigation constructor sets kind 1, and invoke then
 * reads the string held in the state at call time and navigates to phone validation with it. Every
 * call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation;
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigationActions;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class ClickAction implements Function0 {
    public final int kind;
    /**
     * Holds a MutableState for kind 0 and a SubscriptionsNavigation for kind 1, and invoke casts
     * it according to kind.
     */
    public final Object navigation;
    public final MutableState selected;

    public ClickAction(MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.selected = mutableState;
        this.navigation = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.navigation).setValue(Boolean.TRUE);
                this.selected.setValue(RallyBottomSheetEvent.VISIBLE);
                break;
            default:
                ((SubscriptionsNavigationActions) ((SubscriptionsNavigation) this.navigation)).navigateToPhoneValidation((String) this.selected.getValue());
                break;
        }
        return Unit.INSTANCE;
    }

    public ClickAction(SubscriptionsNavigation subscriptionsNavigation, MutableState mutableState) {
        this.kind = 1;
        this.navigation = subscriptionsNavigation;
        this.selected = mutableState;
    }
}
