/*
 * A no-argument callback that writes into a captured Compose MutableState, with the mode chosen at
 * construction deciding which value is written.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.snackbar.RallySnackbarType;
import androidx.compose.runtime.MutableState;

public final class SnackbarStateSetter implements Function0 {
    public final int mode;
    public final MutableState state;

    public SnackbarStateSetter(int i, MutableState stateContent) {
        this.mode = i;
        this.state = stateContent;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unitVar = Unit.INSTANCE;
        switch (i) {
            // Mode 0 stores Boolean.FALSE, so in this mode the state must hold a Boolean.
            case 0:
                MutableState mutableValue = this.state;
                mutableValue.setValue(Boolean.FALSE);
                return unitVar;
            // Every other mode stores RallySnackbarType.EXTENDED. Both branches return Unit.
            default:
                this.state.setValue(RallySnackbarType.EXTENDED);
                return unitVar;
        }
    }
}
