/*
 * Zero-argument supplier that picks one of four library calls by kind. Values 0, 1 and 2 each have
 * their own call, and every other value falls through to the fourth, so an unknown kind never
 * fails.
 */
package unnamed;

import com.braze.models.inappmessage.MessageButton;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

public final class DefaultProviderSwitch implements Function0 {
    public final int kind;

    public DefaultProviderSwitch(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return InAppMessageHtmlBaseView.g();
            case 1:
                return MessageButton.b();
            case 2:
                return NotificationTrampolineActivity.f();
            default:
                return com.braze.storage.g0.a();
        }
    }
}
