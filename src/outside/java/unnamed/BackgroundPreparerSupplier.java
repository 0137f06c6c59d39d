/*
 * Supplies a value chosen by index when invoked. Index 0 returns the result of the background
 * in-app message preparer accessor, and every other index reads DefaultInstanceHolder.instance but
 * returns null.
 */
package unnamed;

import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class BackgroundPreparerSupplier implements Function0 {
    public final int index;

    public BackgroundPreparerSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BackgroundInAppMessagePreparer.o();
            default:
                {
                    LazyValue instance = DefaultInstanceHolder.instance;
                    return null;
                }
        }
    }
}
