/*
 * Does one-time setup for a HiltComponentActivity3 when its context becomes available. The
 * injected flag makes only the first callback do any work. That callback fetches the activity's
 * ReferralInviteComponent through provide() and casts the host to ReferralInviteActivity.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.referral.ReferralInviteActivity;

public final class ReferralComponentListener implements OnContextAvailableListener {
    public final HiltComponentActivity3 componentHolder;

    public ReferralComponentListener(HiltComponentActivity3 hiltComponentActivity3) {
        this.componentHolder = hiltComponentActivity3;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltComponentActivity3 hiltComponentActivity3 = this.componentHolder;
        // The flag is set before provide() is called, so a later callback skips the work even if
        // this one throws.
        if (!hiltComponentActivity3.injected) {
            hiltComponentActivity3.injected = true;
            ReferralInviteComponent component = (ReferralInviteComponent) hiltComponentActivity3.provide();
            // The host must be a ReferralInviteActivity; the component has nothing further to inject.
            ReferralInviteActivity activity = (ReferralInviteActivity) hiltComponentActivity3;
            component.getClass();
        }
    }
}
