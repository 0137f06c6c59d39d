/*
 * Runs one of two actions by kind. Kind 0 returns NavController.a.h applied to first and second,
 * cast to NavController.a and NavBackStackEntry. Any other kind passes second as a String error to
 * first as a ParkingActionListener and returns Unit.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParameterizedAction2 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ParameterizedAction2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NavController.a.h((NavController.a) this.first, (NavBackStackEntry) this.second);
            default:
                ((ParkingActionListener) this.first).onError((String) this.second);
                return Unit.INSTANCE;
        }
    }
}
