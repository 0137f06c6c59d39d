/*
 * Injects a FrenchWithdrawalActivity once, when the AndroidX context-aware machinery reports that
 * a Context is available. It uses the host's generated component to do the injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.termsandconditions.mvi.ui.frenchwithdrawal.FrenchWithdrawalActivity;

public final class ContextAvailableListener2 implements OnContextAvailableListener {
    public final BaseComposeActivity host;

    public ContextAvailableListener2(BaseComposeActivity baseComposeActivity) {
        this.host = baseComposeActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        BaseComposeActivity baseComposeActivity = this.host;
        // The injected flag turns later callbacks into no-ops, so each host instance is injected
        // at most once.
        if (baseComposeActivity.injected) {
            return;
        }
        // The flag is set before the inject call. The cast below throws ClassCastException if the
        // host is not a FrenchWithdrawalActivity.
        baseComposeActivity.injected = true;
        ((FrenchWithdrawalActivityInjector) baseComposeActivity.generatedComponent()).injectFrenchWithdrawal((FrenchWithdrawalActivity) baseComposeActivity);
    }
}
