package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.epclient.web.data.ProfileStatus;

/**
 * Function adapter that reacts to a ProfileStatus result by telling the switch-package presenter
 * that the package changed.
 */
public final class ProfileStatusCallback2 implements Function1 {
    public final SwitchPackagePresenter callback;

    public ProfileStatusCallback2(SwitchPackagePresenter callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ProfileStatus argument throws ClassCastException here, and the status contents do
        // not affect the callback.
        ProfileStatus profileStatus = (ProfileStatus) obj;
        this.callback.onPackageSwitched();
        return Unit.INSTANCE;
    }
}
