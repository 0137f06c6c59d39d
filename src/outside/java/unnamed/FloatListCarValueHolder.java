/*
 * Shared CarValue holding a null float list, timestamp 0 and status 2.
 */
package unnamed;

import androidx.car.app.hardware.common.CarValue;

import java.util.List;

public final class FloatListCarValueHolder implements CarDataSource {

    public static final CarValue<List<Float>> NULL_FLOAT_LIST =
            new CarValue<>(null, 0L, 2);
}
