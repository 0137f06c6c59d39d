/*
 * Kotlin callback that sends the marketing consent status event to the activity's view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.valueproposition.ui.ValuePropositionActivity;

public final class ValuePropositionCallback implements Function1 {
    public final ValuePropositionActivity activity;

    public ValuePropositionCallback(ValuePropositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        int stableFlag = ValuePropositionActivity.stableFlag;
        // The same MarketingConsentStatus.instance event is sent whatever the Boolean is; a null
        // argument has already thrown at the getClass() call.
        this.activity.getViewModel().handleEvent(ConsentEvent.MarketingConsentStatus.instance);
        return Unit.INSTANCE;
    }
}
