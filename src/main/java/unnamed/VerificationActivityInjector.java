/*
 * Performs one-time dependency injection into the verification code activity once its context
 * becomes available.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity;

public final class VerificationActivityInjector implements OnContextAvailableListener {
    public final HiltComponentActivity2 activity;

    public VerificationActivityInjector(HiltComponentActivity2 hiltComponentActivity2) {
        this.activity = hiltComponentActivity2;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity2 hiltComponentActivity2 = this.activity;
        // The injected flag turns repeated context callbacks into no-ops. It is set before
        // injecting, so the component is asked to inject only once per activity.
        if (hiltComponentActivity2.injected) {
            return;
        }
        hiltComponentActivity2.injected = true;
        ((ActivityInjector) hiltComponentActivity2.provide()).injectVerificationCodeActivity((VerificationCodeActivity) hiltComponentActivity2);
    }
}
