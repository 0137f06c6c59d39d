/*
 * A no-argument callback with four actions chosen by kind. Kind 0 passes the stored item to a
 * function. Kind 1 posts a direct-debit-flow-closed event on the view model's analytics bus and
 * then runs the stored action. Kind 2 runs a callback and then sends the HIDDEN bottom-sheet
 * event. Any other kind returns the result of com.braze.events.d.a instead of Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class CallbackInvoker2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackInvoker2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke((Item2) this.second);
                break;
            case 1:
                AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel = (AfterPayDirectDebitOnboardingViewModel) this.first;
                ActivityOrBrazeAction activityOrBrazeAction = (ActivityOrBrazeAction) this.second;
                afterPayDirectDebitOnboardingViewModel.analytics.bus.post(new DirectDebitFlowClosedEvent());
                activityOrBrazeAction.invoke();
                break;
            case 2:
                Function0 function0 = (Function0) this.second;
                Function1 function1 = (Function1) this.first;
                function0.invoke();
                // The sheet is hidden only after the callback has returned.
                function1.invoke(RallyBottomSheetEvent.HIDDEN);
                break;
            default:
                return com.braze.events.d.a((Class) this.first, (com.braze.events.d) this.second);
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor stores the callback in second and the sheet-state function in first, the
     * reverse of the parameter order, which matches the casts in kind 2.
     */
    public CallbackInvoker2(Function0 function0, Function1 function1) {
        this.kind = 2;
        this.second = function0;
        this.first = function1;
    }
}
