/*
 * Kotlin no-argument function whose invoke returns the result of Braze.n() on each call.
 */
package unnamed;

import android.os.Build;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeDeviceModelSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String model = Build.MODEL;
        return Braze.n();
    }
}
