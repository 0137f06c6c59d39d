/*
 * Function0 returning the result of a static Braze PermissionUtils call on each run.
 */
package unnamed;

import com.braze.support.PermissionUtils;

import kotlin.jvm.functions.Function0;

public final class PermissionsCallable implements Function0 {

    @Override
    public final Object invoke() {
        return PermissionUtils.j();
    }
}
