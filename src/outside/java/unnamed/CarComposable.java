package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.carrepo.models.Car;

public final class CarComposable implements Function2 {
    public final Car car;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function0 onDismiss;

    public CarComposable(Car car, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.car = car;
        this.onEdit = function1;
        this.onDelete = function12;
        this.onDismiss = function0;
    }

    /**
     * Restart lambda that redraws the car context menu with the stored car and callbacks. The
     * incoming flag int is not used; the flags come from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CarMenus.CarContextMenuContent(this.car, this.onEdit, this.onDelete, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
