/*
 * Function0 whose result depends on caseId: cases 0, 3 and the default return a library call's
 * result, case 2 returns Unit, and case 1 throws IllegalStateException whenever it is invoked.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeLazyProvider2 implements Function0 {
    public final int caseId;

    public BrazeLazyProvider2(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any caseId other than 0 to 3 reaches the default branch.
        switch (this.caseId) {
            case 0:
                return Braze.Companion.c();
            case 1:
                throw new IllegalStateException("No FineLocationPermissionsState provided");
            case 2:
                return Unit.INSTANCE;
            case 3:
                return com.braze.managers.a0.d();
            default:
                return com.braze.configuration.e.b();
        }
    }
}
