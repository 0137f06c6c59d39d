/*
 * Returns Unit for index 0 without doing anything else. Every other index returns the result of a
 * web-content utility call made at invoke time.
 */
package unnamed;

import com.braze.support.WebContentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebContentSupplier implements Function0 {
    public final int index;

    public WebContentSupplier(int i) {
        this.index = i;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            default:
                return WebContentUtils.f();
        }
    }
}
