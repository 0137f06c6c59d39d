/*
 * No-argument action that calls clearAll on the store, sets the held state to false and then shows
 * a "Cleared" snackbar. The steps run in that order, so the snackbar appears only if clearAll
 * returns without throwing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.SnackbarController;
import androidx.compose.runtime.MutableState;

public final class ClearStateAction implements Function0 {
    public final KeyValueStore controller;
    public final SnackbarController snackbarController;
    public final MutableState state;

    public ClearStateAction(KeyValueStore keyValueStore, SnackbarController snackbarController, MutableState mutableValue) {
        this.controller = keyValueStore;
        this.snackbarController = snackbarController;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.controller.clearAll();
        this.state.setValue(Boolean.FALSE);
        this.snackbarController.showDefaultSnackbar("Cleared");
        return Unit.INSTANCE;
    }
}
