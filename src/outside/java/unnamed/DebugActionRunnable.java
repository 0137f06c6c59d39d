/*
 * Runs one of several fixed actions chosen by actionId, each casting the shared target to the type
 * that action needs. A target of the wrong type for its id throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

public final class DebugActionRunnable implements Function0 {
    public final int actionId;
    public final Object target;

    public DebugActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                CorporateArguments args = (CorporateArguments) target;
                args.getOnClick().invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                NavHostController navController = (NavHostController) target;
                // Navigates the controller to a fixed debug route string.
                NavigationHelper.navigate(navController, "debug_rally_spectator_route");
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState stateHolder = (MutableState) target;
                // Replaces the held value with the Deactivated search route state.
                stateHolder.setValue(SearchRouteState.Deactivated.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                // Any id other than 0, 1 or 2 lands here and calls the target with null.
                Function1 callback = (Function1) target;
                callback.invoke(null);
                return Unit.INSTANCE;
            }
        }
    }
}
