/*
 * Zero-argument callback that writes one fixed value into a shared Compose MutableState. The id
 * given at construction chooses which value is written.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import net.quarotro.rally.components.snackbar.RallySnackbarType;
import androidx.compose.runtime.MutableState;

public final class SheetStateSetter implements Function0 {
    public final int $$id;
    public final MutableState target;

    public SheetStateSetter(int id, MutableState target) {
        this.$$id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 writes RallyBottomSheetEvent.VISIBLE. Every other id, including negative ones,
        // writes RallySnackbarType.DEFAULT.
        switch (this.$$id) {
            case 0:
                this.target.setValue(RallyBottomSheetEvent.VISIBLE);
                return Unit.INSTANCE;
            default:
                this.target.setValue(RallySnackbarType.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
