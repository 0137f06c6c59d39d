/*
 * Function that passes the AppUpdateInfo of an available in-app update to the stored callback and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppUpdateInvoker implements Function0 {
    public final MultiActionLambda2 callback;
    public final com.google.android.play.core.ktx.AppUpdateResult result;

    public InAppUpdateInvoker(MultiActionLambda2 callback, com.google.android.play.core.ktx.AppUpdateResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // The cast assumes result is AppUpdateResult.Available; any other subtype throws
        // ClassCastException, so build this only with an Available result.
        com.google.android.play.core.ktx.AppUpdateResult.Available available = (com.google.android.play.core.ktx.AppUpdateResult.Available) this.result;
        com.google.android.play.core.appupdate.AppUpdateInfo updateDetails = available.getUpdateInfo();
        this.callback.invoke(updateDetails);
        return Unit.INSTANCE;
    }
}
