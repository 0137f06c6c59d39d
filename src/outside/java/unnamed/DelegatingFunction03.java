/*
 * Function0 whose kind selects the call made with the stored target. Kind 0 runs it as a Function0
 * and returns Unit. Kind 1 passes a Uri to BrazeImageUtils.c, kind 2 passes it to
 * com.braze.managers.h.a, and any other kind passes a String to com.braze.storage.p.k; each
 * returns that call's result.
 */
package unnamed;

import android.net.Uri;

import com.braze.support.BrazeImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction03 implements Function0 {
    public final int kind;
    public final Object target;

    public DelegatingFunction03(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return BrazeImageUtils.c((Uri) this.target);
            case 2:
                return com.braze.managers.h.a((com.braze.managers.d) this.target);
            default:
                return com.braze.storage.p.k((String) this.target);
        }
    }
}
