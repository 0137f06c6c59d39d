/*
 * Wraps a one-argument selection handler and a fixed Car as a no-argument action: invoking it
 * passes the car to the handler and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.carrepo.models.Car;

public final class CarSelectionAction implements Function0 {
    public final Function1 onSelect;
    public final Car car;

    public CarSelectionAction(Function1 onSelect, Car car) {
        this.onSelect = onSelect;
        this.car = car;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.car);
        return Unit.INSTANCE;
    }
}
