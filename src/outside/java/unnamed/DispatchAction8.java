/*
 * Runs one of three no-argument actions on the stored receiver, picked by the variant number:
 * setting a StateObject to true, sending BackButtonTapped to MarketingConsentViewModel2, or
 * navigating back through a ScreenNavigator. Each returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.marketingconsent.MarketingConsentEvent;
import net.quarotro.android.marketingconsent.MarketingConsentViewModel2;

public final class DispatchAction8 implements Function0 {
    public final int variant;

    public final Object receiver;

    public DispatchAction8(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StateObject stateObject = (StateObject) this.receiver;
                stateObject.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((MarketingConsentViewModel2) this.receiver).onEvent(MarketingConsentEvent.BackButtonTapped.INSTANCE);
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so the receiver must then be a
            // ScreenNavigator.
            default:
                ((ScreenNavigator) this.receiver).navigateBack();
                return Unit.INSTANCE;
        }
    }
}
