/*
 * Function1 that reports the car selection to a SessionStore. It reads the license number of
 * forCar in the current UI state and, if the feature is enabled and the number is not blank, calls
 * onCarSelected with it; otherwise it calls onCleared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import net.quarotro.android.carrepo.api.dto.Car;
import androidx.compose.runtime.MutableState;

public final class CarNameNotifier implements Function1 {
    public final boolean enabled;
    public final SessionStore sessionStore;
    public final MutableState uiState;

    public CarNameNotifier(boolean enabled, SessionStore sessionStore, MutableState stateFlow) {
        this.enabled = enabled;
        this.sessionStore = sessionStore;
        this.uiState = stateFlow;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is only cast; the reported license number comes from the UI state read at
        // call time.
        Car car = (Car) obj;
        Car car2 = ((SelectPaymentUiState2) this.uiState.getValue()).forCar;
        String str = car2 != null ? car2.licenseNumber : null;
        if (!this.enabled) {
            this.sessionStore.onCleared();
        } else if (str == null || StringsKt.isBlank(str)) {
            this.sessionStore.onCleared();
        } else {
            // The first argument is always an empty string here.
            this.sessionStore.onCarSelected("", str);
        }
        return Unit.INSTANCE;
    }
}
