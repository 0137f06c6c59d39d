/*
 * Runs one of five fixed actions selected by actionId, each casting the target to the type that
 * case needs, and always returns Unit. A target of the wrong type for its id throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MultiActionRunnable3 implements Function0 {
    public final int actionId;
    public final Object target;

    public MultiActionRunnable3(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                MutableState stateHolder = (MutableState) target;
                // Sets the held value to true.
                stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                ParkByOrderConfirmationContract contract = (ParkByOrderConfirmationContract) target;
                // Hides the area-specific info sheet through the contract's command handler.
                contract.onCommand(AreaSpecificInfoSheetState.Hide.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                BackAction backAction = (BackAction) target;
                backAction.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                ToggleState toggle = (ToggleState) target;
                // Clears active by writing the public field directly, without notifying anyone.
                toggle.active = false;
                return Unit.INSTANCE;
            }
            default: {
                // Any id above 3 lands here and simply invokes the target.
                Function0 func = (Function0) target;
                func.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
