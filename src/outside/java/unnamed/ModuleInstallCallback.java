/*
 * Callback that forwards each module install status and response, together with the stored result
 * handler, to StatusResultHelper.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public final class ModuleInstallCallback extends ModuleInstallCallbackStub {
    public final ResultHandler callback;

    public ModuleInstallCallback(ModuleInstallApiClient client, ResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onModuleInstallResult(Status status, ModuleInstallResponse payload) {
        StatusResultHelper.deliverResultToHolder(status, payload, this.callback);
    }
}
