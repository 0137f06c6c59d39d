/*
 * One restart lambda class serves two composables, and kind chooses between them: 0 for the city
 * text field of the corporate invoice delivery screen, 1 for a top bar. Each constructor sets kind
 * and stores its arguments in the shared untyped slots first to sixth, and invoke casts them back
 * according to kind. The constructors fill the slots in different orders, so the meaning of a slot
 * depends on kind.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.screen.CorporateInvoiceDeliveryScreenKt;

public final class DeliveryScreenLambda implements Function2 {
    /**
     * The form constructor sets 0 and the top bar constructor sets 1; invoke treats any value
     * other than 0 as the top bar.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 fourth;
    public final Function fifth;
    public final Function0 sixth;
    public final int flags;

    /**
     * Slot use: first holds the focus state, second the city state, third the text-change
     * callback, fourth the focus-change callback, fifth the focus-requester callback and sixth the
     * next action.
     */
    public DeliveryScreenLambda(int flags, CorporateInvoiceDeliveryScreenState.FormFocusState formFocusState, TextFieldState3 cityState, Function0 onChangeFocus, Function0 onNext, Function1 onTextChanged, Function1 onNextFocusRequester) {
        this.kind = 0;
        this.first = formFocusState;
        this.second = cityState;
        this.third = onTextChanged;
        this.fourth = onChangeFocus;
        this.fifth = onNextFocusRequester;
        this.sixth = onNext;
        this.flags = flags;
    }

    /**
     * Slot use: first holds the scroll behaviour, second the right title, third the title, fourth
     * the click, fifth the action and sixth the navigation-icon click. The int before flags is not
     * stored.
     */
    public DeliveryScreenLambda(TopAppBarScrollBehavior scrollBehavior, String rightTitle, String title,
            Function0 onClick, Function0 onNavigationIconClick, Function0 onAction, int unused, int flags) {
        this.kind = 1;
        this.first = scrollBehavior;
        this.second = rightTitle;
        this.third = title;
        this.fourth = onClick;
        this.sixth = onNavigationIconClick;
        this.fifth = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the changed flags, with bit 1 set, come first in the argument list, ahead
                // of the state objects and callbacks.
                CorporateInvoiceDeliveryScreenKt.CityTextField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (CorporateInvoiceDeliveryScreenState.FormFocusState) this.first, (TextFieldState3) this.second, $composer, this.fourth, this.sixth, (Function1) this.third, (Function1) this.fifth);
                break;
            default:
                TopAppBarScrollBehavior scrollBehavior = (TopAppBarScrollBehavior) this.first;
                String rightTitle = (String) this.second;
                String title = (String) this.third;
                // fifth holds the action callback only for kind 1, so this cast to Function0 is
                // right for this branch alone.
                Function0 onAction = (Function0) this.fifth;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The top bar gets updateChangedFlags(1) as its changed value, and the stored
                // flags go in the last position.
                TopBarComposables.TopBar(scrollBehavior, rightTitle, title, this.fourth, this.sixth, onAction, $composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
