/*
 * Zero-argument supplier that returns the result of the static PermissionUtils.a() call each time
 * it is invoked.
 */
package unnamed;

import com.braze.support.PermissionUtils;

import kotlin.jvm.functions.Function0;

public final class PermissionSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PermissionUtils.a();
    }
}
