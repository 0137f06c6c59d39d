/*
 * Supplier that returns the result of BrazeImageSwitcher.a() each time it is invoked.
 */
package unnamed;

import com.braze.ui.feed.BrazeImageSwitcher;

import kotlin.jvm.functions.Function0;

public final class BrazeImageSwitcherProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BrazeImageSwitcher.a();
    }
}
