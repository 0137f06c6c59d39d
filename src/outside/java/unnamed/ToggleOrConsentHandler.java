package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.marketingconsent.MarketingConsentAction;
import net.quarotro.android.marketingconsent.MarketingConsentViewModel2;
import net.quarotro.android.mvi.ActionDispatcherViewModel;
import androidx.compose.runtime.MutableState;

/**
 * A one-argument handler whose behaviour depends on kind. Kind 0 treats target as a MutableState
 * holding a Boolean and flips it, ignoring the argument's value. Any other kind treats target as a
 * MarketingConsentViewModel2 and dispatches ConsentToggled carrying the received boolean. Both
 * return Unit.
 */
public final class ToggleOrConsentHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ToggleOrConsentHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableState mutableValue = (MutableState) this.target;
                ((Boolean) obj).getClass();
                // The new value is the negation of the stored one, so true becomes false; a null
                // stored value throws NullPointerException when unboxed.
                mutableValue.setValue(Boolean.valueOf(!((Boolean) mutableValue.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                ActionDispatcherViewModel viewModel = (MarketingConsentViewModel2) this.target;
                // Unlike kind 0, this branch uses the argument itself, and a null argument throws
                // on unboxing.
                boolean checked = ((Boolean) obj).booleanValue();
                viewModel.dispatch(new MarketingConsentAction.ConsentToggled(checked));
                return Unit.INSTANCE;
        }
    }
}
