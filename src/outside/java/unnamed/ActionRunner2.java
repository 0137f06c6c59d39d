/*
 * Zero-argument action whose behavior is picked by kind. Kind 0 stores an empty string under the
 * argument key in a SessionStore. Any other kind records a residential discount tap on the view
 * model's analytics recorder and then invokes the callbacks' onBack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    public final Object argument;
    public final Object receiver;
    public final int kind;

    public ActionRunner2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Receiver and argument are cast separately in each branch, so a kind that does not match
        // the stored objects throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((SessionStore) this.receiver).put((String) this.argument, "");
                return Unit.INSTANCE;
            default:
                net.quarotro.android.accountpage.personalaccount.PersonalAccountViewModel viewModel = (net.quarotro.android.accountpage.personalaccount.PersonalAccountViewModel) this.receiver;
                net.quarotro.android.accountpage.container.AccountPageCallbacks callbacks = (net.quarotro.android.accountpage.container.AccountPageCallbacks) this.argument;
                // The event is recorded before onBack runs.
                viewModel.analyticsRecorder.track(new AccountResidentialDiscountTappedEvent());
                callbacks.onBack.invoke();
                return Unit.INSTANCE;
        }
    }
}
