/*
 * No-argument callback that passes the UI state's current selection to the screen actions'
 * item-selected function and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvokeFunction implements Function0 {
    public final ScreenActions actionProvider;
    public final OngoingAnprUiState state;

    public ActionInvokeFunction(ScreenActions screenActions, OngoingAnprUiState bucketHost) {
        this.actionProvider = screenActions;
        this.state = bucketHost;
    }

    @Override
    public final Object invoke() {
        // The selection is read at invocation, so the value passed is whatever the state holds at
        // that moment.
        this.actionProvider.getOnItemSelected().invoke(this.state.selection);
        return Unit.INSTANCE;
    }
}
