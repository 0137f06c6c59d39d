/*
 * Function1 that does one of two jobs chosen by switching_field, with first and second holding the
 * objects that job needs.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiplexedCallback implements Function1 {
    public final int switching_field;
    public final Object first;
    public final Object second;

    public MultiplexedCallback(int switching_field, Object first, Object second) {
        this.switching_field = switching_field;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (switching_field) {
            // Case 0: first is a Function2 and second an AddEditEmailController; the Long argument
            // and the controller's current edited email are passed to the Function2 and Unit is
            // returned. A null argument throws NullPointerException at getClass.
            case 0:
                Function2 function2 = (Function2) first;
                AddEditEmailController controller = (AddEditEmailController) second;
                Long longValue = (Long) arg;
                longValue.getClass();
                function2.invoke(longValue, controller.getNavigationState().value.getEditedEmail());
                return Unit.INSTANCE;
            // Any other value, e.g. 1: first is StepData and the argument a BrazeUser, and the
            // result of SetCustomUserAttributeStep.a is returned.
            default:
                return SetCustomUserAttributeStep.a((StepData) first, second, (BrazeUser) arg);
        }
    }
}
