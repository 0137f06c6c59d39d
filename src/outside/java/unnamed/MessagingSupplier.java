/*
 * Returns one of two values by variant: 0 calls the background in-app message preparer's e(), and
 * any other value calls the view utilities' c().
 */
package unnamed;

import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class MessagingSupplier implements Function0 {
    public final int variant;

    public MessagingSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BackgroundInAppMessagePreparer.e();
            default:
                return ViewUtils.c();
        }
    }
}
