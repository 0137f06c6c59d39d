package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument supplier whose kind, fixed at construction, picks the Braze accessor it calls: 0
 * the geofence manager companion call, 1 the HTML in-app message view call, any other value the
 * trampoline activity call.
 */
public final class SingletonGetter implements Function0 {
    public final int kind;

    public SingletonGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).h();
            case 1:
                return InAppMessageHtmlBaseView.f();
            default:
                return NotificationTrampolineActivity.g();
        }
    }
}
