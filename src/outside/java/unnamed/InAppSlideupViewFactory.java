/*
 * Supplier that returns the result of InAppMessageSlideupView.a() each time it is invoked.
 */
package unnamed;

import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

import kotlin.jvm.functions.Function0;

public final class InAppSlideupViewFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return InAppMessageSlideupView.a();
    }
}
