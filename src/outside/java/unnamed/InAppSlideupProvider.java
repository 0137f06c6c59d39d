/*
 * A zero-argument supplier that returns whatever InAppMessageSlideup.k() yields on each call.
 */
package unnamed;

import com.braze.models.inappmessage.InAppMessageSlideup;

import kotlin.jvm.functions.Function0;

public final class InAppSlideupProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return InAppMessageSlideup.k();
    }
}
